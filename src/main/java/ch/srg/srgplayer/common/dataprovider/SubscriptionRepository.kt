package ch.srg.srgplayer.common.dataprovider

import androidx.databinding.ObservableBoolean
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import com.urbanairship.UAirship
import javax.inject.Inject

/**
 * Push notifications of new episodes: a show is subscribed to by a tag on the device's push
 * channel. Subscribing is possible once the push service runs and the configuration allows it.
 */
class SubscriptionRepository @Inject constructor(
    private val playSRGConfig: PlaySRGConfig,
    private val isSubscriptionPossible: ObservableBoolean
) {

    /**
     * Urns of the subscribed shows.
     */
    val showSubscriptionList: List<String>
        get() = UAirship.shared().channel.tags.filter { it.startsWith(TAG_PREFIX) }.map { it.removePrefix(TAG_PREFIX) }

    /**
     * Id of the device's push channel.
     */
    val uAirshipId: String
        get() = UAirship.shared().channel.id

    /**
     * Called by the application once the push service runs.
     */
    fun onPushServiceStarted() {
        isSubscriptionPossible.set(true)
    }

    fun isSubscriptionPossible(): Boolean {
        return isSubscriptionPossible.get() && playSRGConfig.isSubscriptionEnabled
    }

    fun isSubscribed(show: Show): Boolean {
        return showSubscriptionList.contains(show.urn)
    }

    fun subscribe(show: Show) {
        if (!isSubscriptionPossible()) return
        UAirship.shared().channel.editTags().addTag(TAG_PREFIX + show.urn).apply()
    }

    fun unsubscribe(show: Show) {
        unsubscribeShowUrn(show.urn)
    }

    fun unsubscribeShowUrn(showUrn: String) {
        UAirship.shared().channel.editTags().removeTag(TAG_PREFIX + showUrn).apply()
    }

    companion object {
        const val TAG_PREFIX = "show:"
    }
}
