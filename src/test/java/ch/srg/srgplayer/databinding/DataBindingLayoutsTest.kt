/*
 * Inflates data binding layouts into a themed activity and wraps each root in its generated
 * binding class. Models are set, executePendingBindings applies them, and the tests check the
 * resulting text, visibility and click handling. For LiveData-backed models, the main looper is
 * idled first so that posted values arrive.
 */
package ch.srg.srgplayer.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The data binding layouts are inflated as written (root tag "layout/<name>_0", bound views tagged
 * "binding_N" or found by id) and handed to their binding classes: a tag, id or view type that does
 * not match what the binding reads fails here, and the model set on the binding must reach the views.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /**
     * The theme is set before setup, so views that use theme attributes can inflate.
     */
    private val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    private val inflater = LayoutInflater.from(activity)

    /**
     * Inflating without a parent leaves the root detached, and the bindings read it as the layout
     * root.
     */
    private fun inflate(layout: Int): View = inflater.inflate(layout, null, false)

    @Test
    fun itemLayoutsShowTheirModel() {
        val description = ItemSectionDescriptionBindingImpl(null, inflate(R.layout.item_section_description))
        description.sectionDescription = "About the section"
        // Applies the model now, without waiting for a frame.
        description.executePendingBindings()
        assertEquals("About the section", (description.root as TextView).text.toString())

        val notifications = ItemProfileNotificationsBindingImpl(null, inflate(R.layout.item_profile_notifications))
        notifications.executePendingBindings()
        assertEquals(activity.getString(R.string.title_notifications), notifications.content.text.toString())
        // Constructing these bindings is the whole check: a tag or id they expect that is missing,
        // or a wrong view type, fails here.
        ItemProfileBindingImpl(null, inflate(R.layout.item_profile))
        ItemProfileHeaderBindingImpl(null, inflate(R.layout.item_profile_header))
        LayoutDefaultAppBarBindingImpl(null, inflate(R.layout.layout_default_app_bar))
    }

    @Test
    fun selectionDialogFollowsItsViewModel() {
        val selection = FragmentSearchInListBindingImpl(null, inflate(R.layout.fragment_search_in_list))
        // This filter returns the list unchanged, which is enough because the test only exercises
        // the title and search flag.
        val viewModel = SelectableViewModel<String> { _, list -> list }
        viewModel.setTitle("Topics")
        viewModel.setSearchEnabled(false)
        // A lifecycle owner is needed for the binding to observe the view model's LiveData.
        selection.lifecycleOwner = activity
        selection.selectableViewModel = viewModel
        // Delivers the posted LiveData values before the bindings run.
        shadowOf(Looper.getMainLooper()).idle()
        selection.executePendingBindings()
        assertEquals("Topics", selection.title.text.toString())
        assertEquals(View.GONE, selection.showSearchView.visibility)

        viewModel.setSearchEnabled(true)
        shadowOf(Looper.getMainLooper()).idle()
        selection.executePendingBindings()
        assertEquals(View.VISIBLE, selection.showSearchView.visibility)
    }

    private fun section(title: String) =
        PacSection(Section(id = "s1", type = "MediaSection", representation = Section.Representation(title = title)), null, null, null)

    /**
     * Shared by the phone and tablet layouts. With hasOverview false, a click on the title adds
     * nothing. After it is set to true, one click records the section.
     */
    private fun sectionListOpensItsOverviewOnlyWhenItHasOne(binding: PacListBinding) {
        val clicked = mutableListOf<PacSection>()
        val handler = object : ItemListHandler<PacSection> {
            override fun itemClicked(item: PacSection) {
                clicked.add(item)
            }

            override fun itemLongClicked(item: PacSection) = true
        }
        val section = section("Latest videos")
        binding.pacSection = section
        binding.actionHandler = handler
        binding.hasOverview = false
        binding.executePendingBindings()
        assertEquals("Latest videos", binding.pacSectionTitle.text.toString())
        binding.pacSectionTitle.performClick()
        assertEquals(emptyList<PacSection>(), clicked)

        binding.hasOverview = true
        binding.executePendingBindings()
        binding.pacSectionTitle.performClick()
        assertEquals(listOf(section), clicked)
    }

    @Test
    fun phoneSectionList() = sectionListOpensItsOverviewOnlyWhenItHasOne(PacListBindingImpl(null, inflate(R.layout.pac_list)))

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletSectionList() {
        val root = inflate(R.layout.pac_list)
        assertEquals("layout-sw600dp/pac_list_0", root.tag)
        sectionListOpensItsOverviewOnlyWhenItHasOne(PacListBindingSw600dpImpl(null, root))
    }
}
