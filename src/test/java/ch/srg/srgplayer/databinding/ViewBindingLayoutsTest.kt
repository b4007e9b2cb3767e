/*
 * Inflates each listed view binding with a themed inflater and checks that it has a root. As the
 * class comment says, bind() throws when a view is missing or has another type, so the inflate
 * calls while the list is built are the real checks. The bindings come from both the app's
 * databinding package and the common layer's. No activity is needed: the inflater comes from the
 * application wrapped in the app theme.
 */
package ch.srg.srgplayer.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.databinding.ItemLiveAudioChannelPlaceholderBinding
import ch.srg.srgplayer.common.databinding.ItemMediaPodcastPlaceholderBinding
import ch.srg.srgplayer.common.databinding.ItemShowPodcastPlaceholderBinding
import ch.srg.srgplayer.common.databinding.ViewItemLiveAudioChannelBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each view binding's bind() looks up its views by id and casts them: inflating a layout through it
 * fails when the layout lacks one of those views or holds it with another type.
 */
@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {

    /**
     * Wrapping the application in AppTheme lets the layouts resolve theme attributes without an
     * activity.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun everyViewBindingLayoutHoldsTheViewsOfItsBinding() {
        // listOf evaluates each inflate in order, so the first one that throws fails the test
        // before any assertion, and its stack trace names that binding.
        val bindings: List<ViewBinding> = listOf(
            ActivityTvGuideBinding.inflate(inflater),
            BottomSheetDialogMicroPageDescriptionBinding.inflate(inflater),
            BottomSheetDialogShowDescriptionBinding.inflate(inflater),
            FragmentSectionOverviewBinding.inflate(inflater),
            ItemDownloadSpaceStatusBinding.inflate(inflater),
            ItemListSelectableBinding.inflate(inflater),
            ItemLoadStateBinding.inflate(inflater),
            ItemMostSearchedShowHeaderBinding.inflate(inflater),
            ItemRadioChannelSelectorBinding.inflate(inflater),
            ItemRegionalradioSpinnerDropdownBinding.inflate(inflater),
            ItemSectionOverviewEmptyBinding.inflate(inflater),
            TabOnboardingBinding.inflate(inflater),
            ViewRadioHomeChannelBinding.inflate(inflater),
            ItemLiveAudioChannelPlaceholderBinding.inflate(inflater),
            ItemMediaPodcastPlaceholderBinding.inflate(inflater),
            ItemShowPodcastPlaceholderBinding.inflate(inflater),
            ViewItemLiveAudioChannelBinding.inflate(inflater, FrameLayout(inflater.context)),
        )
        bindings.forEach { assertNotNull(it.root) }
    }
}
