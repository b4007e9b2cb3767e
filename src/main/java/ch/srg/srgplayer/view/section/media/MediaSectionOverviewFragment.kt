/*
 * Media section screen of the section overview. It lays out its items in the media_column count of
 * columns, and it creates its view model through a generated extras and factory pair bound to this
 * fragment's own view model store.
 */
package ch.srg.srgplayer.view.section.media

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import ch.srg.srgplayer.R
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewFragment

/**
 * All the media of a media section (or of a "continue watching" like section).
 */
class MediaSectionOverviewFragment : BaseItemsSectionOverviewFragment() {

    /**
     * The owner is this fragment itself, so the view model lives in the fragment's store, not in
     * the graph's.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }

    override val viewModel: MediaSectionOverViewModel by createViewModelLazy(
        MediaSectionOverViewModel::class,
        { ownerDelegate.value.viewModelStore },
        MediaSectionOverviewFragmentViewModelExtras(null, ownerDelegate),
        MediaSectionOverviewFragmentViewModelFactory(this, ownerDelegate)
    )

    /**
     * Read from the resources on each access.
     */
    override val columnCount: Int
        get() = resources.getInteger(R.integer.media_column)
}
