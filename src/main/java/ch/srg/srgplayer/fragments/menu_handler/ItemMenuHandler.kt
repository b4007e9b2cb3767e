/*
 * The item a menu is about travels as an ItemContextInfo. onCreateContextMenu builds entries from
 * its type, and onContextItemSelected reads the same info back and runs the action. Menu ids are
 * fixed constants, so a selection is matched by id whichever entries were added. Watch later,
 * favorite and download run in new MainScope coroutines on Dispatchers.IO, and share opens
 * ShareDialogFragment on the FragmentActivity found behind the context.
 */
package ch.srg.srgplayer.fragments.menu_handler

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentActivity
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.fragments.ShareDialogFragment
import ch.srg.srgplayer.utils.DownloadUtils
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The context menu of a long-pressed list item. A media offers watch later (added, or removed when
 * already in the list), download (when it has a podcast file) and share; a show offers favourite
 * (added or removed) and share.
 */
class ItemMenuHandler(private val mainViewModel: MainViewModel) {

    /**
     * The item a context menu is opened for.
     */
    class ItemContextInfo(val item: Any?) : ContextMenu.ContextMenuInfo

    fun showContextMenu(recyclerView: RecyclerViewWithContextualMenu, itemContextInfo: ItemContextInfo) {
        recyclerView.showContextMenu(itemContextInfo)
    }

    fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // Any other item, or a menuInfo that is not an ItemContextInfo, adds no header and no
        // entries.
        when (val item = (menuInfo as? ItemContextInfo)?.item) {
            is Media -> {
                menu.setHeaderTitle(item.title)
                // One label serves both adding and removing; toggleWatchLater decides which, once
                // the entry is picked.
                menu.add(Menu.NONE, MENU_WATCH_LATER, Menu.NONE, R.string.MENU_LATER)
                // Example: a media with only podcastSdUrl set gets the download entry. With both
                // URLs null or empty it gets only watch later and share.
                if (isDownloadable(item)) {
                    menu.add(Menu.NONE, MENU_DOWNLOAD, Menu.NONE, R.string.MENU_DOWNLOAD)
                }
                menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, R.string.MENU_SHARE)
            }
            is Show -> {
                menu.setHeaderTitle(item.title)
                menu.add(Menu.NONE, MENU_FAVORITE, Menu.NONE, R.string.MENU_FAVORITE)
                menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, R.string.MENU_SHARE)
            }
        }
    }

    /**
     * Runs the chosen action on the item of [menuInfo]. Returns false for a menu item or an item
     * this handler does not know.
     */
    fun onContextItemSelected(context: Context, menuItem: MenuItem, menuInfo: ContextMenu.ContextMenuInfo?): Boolean {
        // Id and item arrive separately, so each branch checks the item type again. For example,
        // MENU_FAVORITE with a Media returns false.
        val item = (menuInfo as? ItemContextInfo)?.item ?: return false
        when (menuItem.itemId) {
            MENU_WATCH_LATER -> {
                val media = item as? Media ?: return false
                toggleWatchLater(media)
            }
            MENU_DOWNLOAD -> {
                val media = item as? Media ?: return false
                // The activity is needed for the low-space dialog. Without a FragmentActivity the
                // method returns false and starts nothing.
                val activity = activityOf(context) ?: return false
                download(activity, media)
            }
            MENU_FAVORITE -> {
                val show = item as? Show ?: return false
                // The toggle runs off the main thread, and the method returns true without waiting
                // for it.
                MainScope().launch(Dispatchers.IO) { mainViewModel.toggleFavorite(show) }
            }
            MENU_SHARE -> {
                val activity = activityOf(context) ?: return false
                val dialog = when (item) {
                    is Media -> ShareDialogFragment.newInstance(item)
                    is Show -> ShareDialogFragment.newInstance(item)
                    else -> return false
                }
                // The dialog is added to the activity's fragment manager under TAG.
                dialog.show(activity.supportFragmentManager, ShareDialogFragment.TAG)
            }
            else -> return false
        }
        // True marks the selection as consumed, even though the actions started above finish
        // later.
        return true
    }

    private fun toggleWatchLater(media: Media) {
        val userDataRepository = mainViewModel.userDataRepository
        MainScope().launch(Dispatchers.IO) {
            // An existing entry means the urn is already in the list, so the same menu entry
            // removes it; otherwise it adds it.
            if (userDataRepository.getWatchItLaterSynchronous(media.urn) != null) {
                userDataRepository.removeFromWatchItLater(media.urn)
            } else {
                userDataRepository.addToWatchItLater(media.urn)
            }
        }
    }

    private fun download(activity: Activity, media: Media) {
        val downloadRepository = mainViewModel.downloadRepository
        MainScope().launch(Dispatchers.IO) {
            // A media already downloaded (or downloading) is not added twice.
            if (downloadRepository.getMediaDownloadSynchronous(media.urn) != null) return@launch
            // Wrapped in a Runnable so that the same start can be handed to the low-space dialog
            // or run at once.
            val action = Runnable { downloadRepository.startDownload(media) }
            if (downloadRepository.isSpaceLow) DownloadUtils.showLowDiskSpaceAlertDialog(activity, action) else action.run()
        }
    }

    /**
     * The activity of [context]: a fragment's context may wrap it.
     */
    private fun activityOf(context: Context): FragmentActivity? {
        var current: Context? = context
        // Follows baseContext down the wrapper chain. For example, a fragment context wrapping the
        // activity yields the activity one step down. A chain that ends without a FragmentActivity
        // gives null.
        while (current is ContextWrapper) {
            if (current is FragmentActivity) return current
            current = current.baseContext
        }
        return null
    }

    private fun isDownloadable(media: Media): Boolean {
        // Either podcast URL is enough, and null and empty both count as absent.
        return !media.podcastHdUrl.isNullOrEmpty() || !media.podcastSdUrl.isNullOrEmpty()
    }

    companion object {
        /**
         * Starting at Menu.FIRST and counting up keeps the four ids distinct, and
         * onContextItemSelected returns false for any other id.
         */
        private const val MENU_WATCH_LATER = Menu.FIRST
        private const val MENU_DOWNLOAD = Menu.FIRST + 1
        private const val MENU_FAVORITE = Menu.FIRST + 2
        private const val MENU_SHARE = Menu.FIRST + 3
    }
}
