/*
 * Inflates the app's data binding layouts in Robolectric through DataBindingUtil and checks that
 * each one yields its binding and fills its views. Every test uses one activity built with the app
 * theme and a LayoutInflater made from it, both created with the test instance. One test reads
 * each generated mapper's private layout table by reflection and inflates every layout in it,
 * collecting failures as messages so that a single assertion reports them all. The other tests set
 * a variable or a view model on a binding, run its pending bindings and read its views, or compare
 * the implementation class picked with and without the sw600dp qualifier.
 */
package ch.srg.srgplayer.databinding

import android.os.Looper
import android.util.SparseIntArray
import android.widget.FrameLayout
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ch.srg.srgplayer.BR
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Data binding layouts are inflated through DataBindingUtil, as the screens do: the mapper finds the
 * binding class from the root tag, the binding finds its views from their tags and ids, and the
 * model set on it reaches the views.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingUtilLayoutsTest {

    /**
     * The theme is set on the controller's not-yet-created activity before setup(), so the
     * activity's views and the inflater built from it resolve the app's theme attributes.
     */
    private val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    private val inflater = LayoutInflater.from(activity)

    /**
     * Inflates with no parent and without attaching. T is inferred from the declared variable, so
     * a layout bound to another class fails with a ClassCastException where the result is
     * assigned.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, null, false)

    /**
     * Every layout of the app's and the common layer's binder mappers inflates into its binding class.
     * Those holding fragments or Hilt views need their screen and are inflated from the app's start.
     */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // Skipped here for the reason the method comment gives.
        val needTheirScreen = setOf(R.layout.activity_main, R.layout.fragment_player_overlay, R.layout.fragment_search, R.layout.pac_hero_stage)
        // The keys of each INTERNAL_LAYOUT_ID_LOOKUP are layout resource ids, merged from both
        // mappers. The field is private and static, hence isAccessible and get(null). Each layout
        // is attached to a fresh FrameLayout. runCatching turns both a thrown exception and a null
        // result (through !!) into a failure, reported as "entry name: exception".
        val failures = listOf(ch.srg.srgplayer.DataBinderMapperImpl::class.java, ch.srg.srgplayer.common.DataBinderMapperImpl::class.java)
            .flatMap { mapper ->
                val lookup = mapper.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP").apply { isAccessible = true }.get(null) as SparseIntArray
                (0 until lookup.size()).map { lookup.keyAt(it) }
            }.filter { it !in needTheirScreen }.mapNotNull { layout ->
                runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(activity), true)!! }.exceptionOrNull()?.let { "${activity.resources.getResourceEntryName(layout)}: $it" }
            }
        // Comparing with an empty list, rather than asserting that it is empty, makes the failure
        // message name every failing layout.
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun itemLayoutsShowTheirModel() {
        val description: ItemSectionDescriptionBinding = inflate(R.layout.item_section_description)
        // The variable is set through its BR id. executePendingBindings applies it at once instead
        // of on the next frame.
        description.setVariable(BR.sectionDescription, "About the section")
        description.executePendingBindings()
        // The root of this layout is itself the TextView.
        assertEquals("About the section", (description.root as TextView).text.toString())

        val header: ItemProfileHeaderBinding = inflate(R.layout.item_profile_header)
        val notifications: ItemProfileNotificationsBinding = inflate(R.layout.item_profile_notifications)
        // Only the notifications binding is executed, because its content text comes from a
        // binding expression; the header is only checked for its view type.
        notifications.executePendingBindings()
        assertEquals(activity.getString(R.string.title_notifications), notifications.content.text.toString())
        assertTrue(header.content is TextView)
    }

    @Test
    fun selectionDialogFollowsItsViewModel() {
        val selection: FragmentSearchInListBinding = inflate(R.layout.fragment_search_in_list)
        // The lambda given to the view model returns its list argument unchanged.
        val viewModel = SelectableViewModel<String> { _, list -> list }
        viewModel.setTitle("Topics")
        viewModel.setSearchEnabled(false)
        // The lifecycle owner lets the binding observe the model's lifecycle-aware values, so
        // later changes to the model reach the views.
        selection.lifecycleOwner = activity
        selection.selectableViewModel = viewModel
        // Idling the main looper runs work the setters posted, so the values are there before the
        // bindings execute.
        shadowOf(Looper.getMainLooper()).idle()
        selection.executePendingBindings()
        assertEquals("Topics", selection.title.text.toString())
        assertEquals(View.GONE, selection.showSearchView.visibility)

        // A change made after binding must update the view; it takes the same order as before:
        // idle the looper, then execute the bindings.
        viewModel.setSearchEnabled(true)
        shadowOf(Looper.getMainLooper()).idle()
        selection.executePendingBindings()
        assertEquals(View.VISIBLE, selection.showSearchView.visibility)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletLayoutsGetTheirOwnBindingClass() {
        // With the sw600dp qualifier, layouts that have a tablet variant get the generated
        // Sw600dpImpl class.
        assertEquals(PacListBindingSw600dpImpl::class.java, inflate<PacListBinding>(R.layout.pac_list).javaClass)
        assertEquals(ProgramDetailActionsBindingSw600dpImpl::class.java,
            inflate<ProgramDetailActionsBinding>(R.layout.program_detail_actions).javaClass)
    }

    @Test
    fun phoneLayoutsGetTheBaseBindingClass() {
        // Without the qualifier, the same layout gets the base Impl class.
        assertEquals(PacListBindingImpl::class.java, inflate<PacListBinding>(R.layout.pac_list).javaClass)
        val appBar: LayoutDefaultAppBarBinding = inflate(R.layout.layout_default_app_bar)
        // The toolbar field is bound to the view with id toolbar.
        assertEquals(R.id.toolbar, appBar.toolbar.id)
    }
}
