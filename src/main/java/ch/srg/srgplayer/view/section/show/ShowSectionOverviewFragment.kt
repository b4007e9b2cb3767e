/*
 * Shows a show section's shows in a grid, R.integer.show_column columns wide. Its view model is
 * kept in this fragment's own ViewModelStore and is built with the extras and factory passed to
 * createViewModelLazy.
 */
package ch.srg.srgplayer.view.section.show

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import ch.srg.srgplayer.R
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewFragment

/**
 * All the shows of a show section.
 */
class ShowSectionOverviewFragment : BaseItemsSectionOverviewFragment() {

    /**
     * Yields the fragment itself as the store owner; LazyThreadSafetyMode.NONE skips locking, so
     * it is meant to be read on one thread.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }

    override val viewModel: ShowSectionOverviewViewModel by createViewModelLazy(
        ShowSectionOverviewViewModel::class,
        { ownerDelegate.value.viewModelStore },
        ShowSectionOverviewFragmentViewModelsExtras(null, ownerDelegate)::invoke,
        ShowSectionOverviewFragmentViewModelsFactory(this, ownerDelegate)::invoke
    )

    /**
     * Read from resources on each access, so it needs an attached fragment.
     */
    override val columnCount: Int
        get() = resources.getInteger(R.integer.show_column)
}
