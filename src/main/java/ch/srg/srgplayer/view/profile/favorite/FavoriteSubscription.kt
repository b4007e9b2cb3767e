package ch.srg.srgplayer.view.profile.favorite

import androidx.fragment.app.Fragment
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches the new-episode notification of this show on or off (which also keeps it a favourite),
 * off the main thread.
 */
internal suspend fun Show.onSubscriptionToggleBlock(fragment: Fragment) {
    val userDataRepository = fragment.requireContext().getAppEntryPoint().userDataRepository
    withContext(Dispatchers.IO) {
        userDataRepository.toggleAoDNotification(this@onSubscriptionToggleBlock)
    }
}
