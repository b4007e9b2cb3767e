package ch.srg.srgplayer.common.offline.identity

import ch.srg.analytics.UserIdProvider
import javax.inject.Inject

/**
 * User id for analytics in a build without user accounts: no user is ever logged in.
 */
class OfflineUserIdProvider @Inject constructor() : UserIdProvider {
    override fun getUserId(): String? = null
}
