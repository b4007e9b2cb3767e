/*
 * Supplies the profile home screen with its analytics page description and a menu list that is
 * rebuilt whenever the repository's getLastNotRead data emits. Construction records the current
 * time as the last open date and wires the list as a mapped LiveData, so items are built on each
 * emission rather than once. forceRefresh repeats the timestamp and asks the identity manager to
 * update. Each row carries either a navigation action or, when it has none, one of the companion's
 * integer ids.
 */
package ch.srg.srgplayer.view.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.common.utils.UserNotificationUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import javax.inject.Inject

class ProfileHomeViewModel @Inject constructor(
        application: Application,
        private val userNotificationUtils: UserNotificationUtils,
        private val playIdentityManager: PlayIdentityManager,
        var playSRGConfig: PlaySRGConfig,
        userDataRepository: UserDataRepository
) : AndroidViewModel(application) {
    /**
     * Fixed once in init: title, page type and a two-level path of root then user, all read from
     * string resources.
     */
    private val pageViewData: MutableLiveData<PageViewData>
    private val listItems: LiveData<List<Any>>

    init {
        pageViewData = MutableLiveData(
                PageViewData(
                        application.getString(R.string.title_home),
                        application.getString(R.string.type_landingpage),
                        arrayOf(
                                application.getString(R.string.level_root),
                                application.getString(R.string.level_user)
                        )
                )
        )
        // map calls createItemList on each emission from the source while observed. The identity
        // flag and config URLs are therefore read at that moment, not at construction.
        listItems = userDataRepository.getLastNotRead().map { userNotificationEntityList ->
            createItemList(userNotificationEntityList)
        }
        // Marks the time this model is created; forceRefresh stamps again with a newer time.
        userNotificationUtils.setLastTimeOpenDate(System.currentTimeMillis())
    }

    fun getPageViewData(): MutableLiveData<PageViewData> {
        return pageViewData
    }

    fun getListItems(): LiveData<List<Any>> {
        return listItems
    }

    /**
     * Insertion order is display order. Example: with identity enabled and both URLs non-blank,
     * the list has 10 entries. With identity off and both URLs blank, it has 7: notification, four
     * section rows, header, evaluate.
     */
    private fun createItemList(userNotificationEntityList: List<UserNotificationEntity>): List<Any> {
        val items = ArrayList<Any>()
        if (playIdentityManager.enabled) {
            items.add(ProfileLoginItem(ProfileHomeFragmentDirections.actionProfileHomeToUserProfile()))
        }
        // Passes true only when the entity list is non-empty, so an empty emission still yields
        // the row, with false.
        items.add(ProfileNotificationItem(
                userNotificationEntityList.isNotEmpty(),
                ProfileHomeFragmentDirections.actionProfileHomeToUserNotification()
        ))
        items.add(ProfileItem(R.string.MENU_FAVORITE,
                R.drawable.ic_menu_favorite_off,
                ProfileHomeFragmentDirections.actionProfileHomeToFavorite()
        ))
        items.add(ProfileItem(R.string.HISTORY,
                R.drawable.ic_menu_history,
                ProfileHomeFragmentDirections.actionProfileHomeToUserHistory()
        ))
        items.add(ProfileItem(R.string.MENU_DOWNLOAD,
                R.drawable.ic_menu_download,
                ProfileHomeFragmentDirections.actionProfileHomeToDownloads()
        ))
        items.add(ProfileItem(R.string.MENU_LATER,
                R.drawable.ic_watch_it_later_off,
                ProfileHomeFragmentDirections.actionProfileHomeToWatchLater()
        ))
        items.add(ProfileHeaderItem(R.string.MENU_HELP_AND_CONTACT))
        // isBlank also rejects whitespace-only values, so the row appears only when the URL has
        // visible characters. Rows with a null icon and null action are told apart by their id
        // alone.
        if (!playSRGConfig.faqUrl.isBlank()) {
            items.add(ProfileItem(R.string.MENU_FAQ, null, null, FAQ_ID))
        }
        if (!playSRGConfig.supportFormURL.isBlank()) {
            items.add(ProfileItem(R.string.MENU_CONTACT_SUPPORT, null, null, CONTACT_SUPPORT_ID))
        }
        items.add(ProfileItem(R.string.MENU_EVALUATE_APP, null, null, EVALUATE_APP_ID))
        return items
    }

    /**
     * Does not call createItemList itself; a new list appears only if the repository's LiveData
     * emits again.
     */
    fun forceRefresh() {
        userNotificationUtils.setLastTimeOpenDate(System.currentTimeMillis())
        playIdentityManager.update()
    }

    companion object {
        /**
         * Distinct ids mark the three rows that have no navigation action; they must stay unique
         * among themselves for those rows to be distinguished.
         */
        const val FAQ_ID = 1
        const val CONTACT_SUPPORT_ID = 2
        const val EVALUATE_APP_ID = 3
    }
}
