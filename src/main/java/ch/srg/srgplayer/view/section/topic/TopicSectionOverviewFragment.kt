/*
 * Shows a topic section's topics in a grid, R.integer.media_grid_column columns wide. Its view
 * model is kept in this fragment's own ViewModelStore, with the extras and factory producers
 * handed straight to createViewModelLazy.
 */
package ch.srg.srgplayer.view.section.topic

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import ch.srg.srgplayer.R
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewFragment

/**
 * All the topics of a topic section.
 */
class TopicSectionOverviewFragment : BaseItemsSectionOverviewFragment() {

    /**
     * Yields the fragment itself as the store owner; LazyThreadSafetyMode.NONE skips locking, so
     * it is meant to be read on one thread.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }

    override val viewModel: TopicSectionOverViewModel by createViewModelLazy(
        TopicSectionOverViewModel::class,
        { ownerDelegate.value.viewModelStore },
        TopicSectionOverviewFragmentExtrasProducer(null, ownerDelegate),
        TopicSectionOverviewFragmentFactoryProducer(this, ownerDelegate)
    )

    /**
     * Read from resources on each access, so it needs an attached fragment.
     */
    override val columnCount: Int
        get() = resources.getInteger(R.integer.media_grid_column)
}
