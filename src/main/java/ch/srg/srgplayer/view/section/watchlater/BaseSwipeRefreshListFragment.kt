package ch.srg.srgplayer.view.section.watchlater

import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment

/**
 * The pull-to-refresh list with an edit mode is the editable items fragment.
 */
typealias BaseSwipeRefreshListFragment = BaseEditableItemsFragment
