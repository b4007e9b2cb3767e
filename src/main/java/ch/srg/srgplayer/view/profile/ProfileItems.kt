package ch.srg.srgplayer.view.profile

import androidx.navigation.NavDirections

/**
 * The rows of the profile screen.
 */

/** A section title. */
data class ProfileHeaderItem(val label: Int)

/**
 * A row that opens a screen ([navDirections]) or, without one, asks the fragment to act on [id].
 */
data class ProfileItem(
    val label: Int,
    val icon: Int?,
    val navDirections: NavDirections?,
    val id: Int? = null
)

/** The login row, shown when user identity is enabled. */
data class ProfileLoginItem(val navDirections: NavDirections)

/** The notifications row, with a dot when some notification is unread. */
data class ProfileNotificationItem(val hasNewNotification: Boolean, val navDirections: NavDirections)
