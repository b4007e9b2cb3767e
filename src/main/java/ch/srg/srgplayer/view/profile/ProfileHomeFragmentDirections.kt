/*
 * Builds the navigation targets reachable from the profile home screen as NavDirections values,
 * each pairing a destination action id with a Bundle of arguments. The private constructor leaves
 * the companion's functions as the only way in. Four of them wrap a private data class whose
 * arguments getter fills a new Bundle on every read. Two return ActionOnlyNavDirections with no
 * arguments, and the rest pass their parameters unchanged to MainNavigationDirections. Callers
 * only ever see the NavDirections interface, so the concrete classes can change without touching
 * call sites.
 */
package ch.srg.srgplayer.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.shows.access.ShowAccessContent
import java.io.Serializable

class ProfileHomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same flag are equal and share a hash code, so
   * directions compare by value rather than by identity.
   */
  private data class ActionProfileHomeToDownloads(
    val openFromShortcuts: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_profile_home_to_downloads

    /**
     * Recomputed on each access, so every read returns a fresh Bundle, and a caller that edits one
     * does not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, false included, so the destination always finds the key
        // present.
        result.putBoolean("openFromShortcuts", this.openFromShortcuts)
        return result
      }
  }

  private data class ActionProfileHomeToFavorite(
    val transmission: TransmissionType = TransmissionType.UNKNOWN,
    val radioChannelId: String? = null,
    val openFromShortcuts: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_profile_home_to_favorite

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the storage form by checking TransmissionType's class at run time. Parcelable
        // wins when both interfaces apply, and Serializable is the fallback. If the type
        // implements neither, the transmission key is left out of the Bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java)) {
          result.putParcelable("transmission", this.transmission as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
          result.putSerializable("transmission", this.transmission as Serializable)
        }
        // Written even when null, so the key is present with a null value rather than absent.
        result.putString("radioChannelId", this.radioChannelId)
        result.putBoolean("openFromShortcuts", this.openFromShortcuts)
        return result
      }
  }

  private data class ActionProfileHomeToUserHistory(
    val openFromShortcuts: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_profile_home_to_user_history

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openFromShortcuts", this.openFromShortcuts)
        return result
      }
  }

  private data class ActionProfileHomeToWatchLater(
    val openFromShortcuts: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_profile_home_to_watch_later

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openFromShortcuts", this.openFromShortcuts)
        return result
      }
  }

  companion object {
    /**
     * The default of false matches the data class default, so a call with no argument gives the
     * same Bundle as the class's own default.
     */
    fun actionProfileHomeToDownloads(openFromShortcuts: Boolean = false): NavDirections =
        ActionProfileHomeToDownloads(openFromShortcuts)

    fun actionProfileHomeToUserHistory(openFromShortcuts: Boolean = false): NavDirections =
        ActionProfileHomeToUserHistory(openFromShortcuts)

    fun actionProfileHomeToWatchLater(openFromShortcuts: Boolean = false):
        NavDirections = ActionProfileHomeToWatchLater(openFromShortcuts)

    /**
     * These destinations take no arguments, so a bare action id wrapper is enough and its
     * arguments Bundle is empty.
     */
    fun actionProfileHomeToUserNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_home_to_user_notification)

    fun actionProfileHomeToUserProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_home_to_user_profile)

    /**
     * Example: actionProfileHomeToFavorite() yields transmission UNKNOWN, a null radioChannelId
     * and openFromShortcuts false. That is exactly what the view model's favorite row carries.
     */
    fun actionProfileHomeToFavorite(
      transmission: TransmissionType = TransmissionType.UNKNOWN,
      radioChannelId: String? = null,
      openFromShortcuts: Boolean = false
    ): NavDirections = ActionProfileHomeToFavorite(transmission, radioChannelId, openFromShortcuts)

    /**
     * From here on each function forwards its arguments unchanged to MainNavigationDirections, so
     * the action ids and bundle keys for these targets are decided there, not in this class.
     */
    fun openCuratedAudioHome(): NavDirections =
        MainNavigationDirections.openCuratedAudioHome()

    fun openAudioHomeByChannels(radioChannelId: String? = null): NavDirections =
        MainNavigationDirections.openAudioHomeByChannels(radioChannelId)

    fun openTopic(topicUrn: String): NavDirections =
        MainNavigationDirections.openTopic(topicUrn)

    fun openMicroPage(pageId: String): NavDirections =
        MainNavigationDirections.openMicroPage(pageId)

    fun openShow(
      urn: String,
      showJson: String? = null,
      fromNotification: Boolean = false
    ): NavDirections = MainNavigationDirections.openShow(urn, showJson, fromNotification)

    fun openUserProfile(): NavDirections = MainNavigationDirections.openUserProfile()

    fun openShowAccess(
      mediaType: MediaType = MediaType.VIDEO,
      contentType: ShowAccessContent = ShowAccessContent.AZ,
      radioChannelId: String? = null
    ): NavDirections = MainNavigationDirections.openShowAccess(mediaType, contentType, radioChannelId)

    fun openSearchResult(
      query: String? = null,
      mediaType: String? = null,
      openFromShortcuts: Boolean = false
    ): NavDirections = MainNavigationDirections.openSearchResult(query, mediaType, openFromShortcuts)

    /**
     * Takes the same parameters as actionProfileHomeToFavorite, but its action id comes from
     * MainNavigationDirections rather than the local favorite action.
     */
    fun openFavorite(
      transmission: TransmissionType =
          TransmissionType.UNKNOWN,
      radioChannelId: String? = null,
      openFromShortcuts: Boolean = false
    ): NavDirections = MainNavigationDirections.openFavorite(transmission, radioChannelId,
        openFromShortcuts)

    /**
     * Likewise separate from actionProfileHomeToWatchLater: same flag, different source for the
     * action.
     */
    fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections =
        MainNavigationDirections.openWatchLater(openFromShortcuts)

    fun openRadioChannelHome(radioChannelId: String? = null): NavDirections =
        MainNavigationDirections.openRadioChannelHome(radioChannelId)

    fun openMediaSection(
      sectionId: String,
      radioChannelId: String? = null,
      mediaType: MediaType = MediaType.VIDEO,
      topicUrn: String? = null
    ): NavDirections = MainNavigationDirections.openMediaSection(sectionId, radioChannelId,
        mediaType, topicUrn)
  }
}
