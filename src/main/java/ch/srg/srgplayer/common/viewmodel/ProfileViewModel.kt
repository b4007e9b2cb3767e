package ch.srg.srgplayer.common.viewmodel

import androidx.lifecycle.ViewModel
import ch.srg.srgplayer.common.utils.SingleLiveEvent

/**
 * Shared by the screens of the user's account (kept by the activity): they post what happened to
 * the account to [event], and the account screen reacts to it once.
 */
class ProfileViewModel : ViewModel() {

    enum class Event {
        EVENT_LOG_OUT,
        EVENT_ACCOUNT_DELETED,
        EVENT_UNAUTHORIZED
    }

    val event = SingleLiveEvent<Event?>()
}
