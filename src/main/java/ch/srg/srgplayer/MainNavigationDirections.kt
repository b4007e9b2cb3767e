/*
 * Builds the navigation requests for the app's main screens; each is a NavDirections, the androidx
 * Navigation type that carries an action id and an argument Bundle. The companion object is the
 * only entry point: screens that need no arguments get an ActionOnlyNavDirections, and the others
 * get one of the private data classes below. Each of those classes holds its values as properties
 * and turns them into a new Bundle whenever its arguments getter is read. The Bundle keys written
 * here must match the names the receiving destination reads, so renaming one on only one side
 * loses that value.
 */
package ch.srg.srgplayer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.shows.access.ShowAccessContent
import java.io.Serializable

/**
 * The private constructor keeps this class from being created, so the companion's factories are
 * the only way to get directions.
 */
public class MainNavigationDirections private constructor() {
  public companion object {
    /**
     * The action needs no arguments, so ActionOnlyNavDirections supplies the action id with an
     * empty argument Bundle.
     */
    public fun openCuratedAudioHome(): NavDirections =
        ActionOnlyNavDirections(R.id.open_curated_audio_home)

    /**
     * A null radioChannelId is still written under its key, as a null string value.
     */
    public fun openAudioHomeByChannels(radioChannelId: String? = null): NavDirections =
        OpenAudioHomeByChannels(radioChannelId)

    public fun openTopic(topicUrn: String): NavDirections = OpenTopic(topicUrn)

    public fun openMicroPage(pageId: String): NavDirections = OpenMicroPage(pageId)

    /**
     * The defaults here repeat the defaults of OpenShow; changing one without the other only
     * matters for callers of that class.
     */
    public fun openShow(
      urn: String,
      showJson: String? = null,
      fromNotification: Boolean = false
    ): NavDirections = OpenShow(urn, showJson, fromNotification)

    public fun openUserProfile(): NavDirections = ActionOnlyNavDirections(R.id.open_user_profile)

    /**
     * With no arguments given, the request is for VIDEO media with AZ content and no radio
     * channel.
     */
    public fun openShowAccess(
      mediaType: MediaType = MediaType.VIDEO,
      contentType: ShowAccessContent = ShowAccessContent.AZ,
      radioChannelId: String? = null
    ): NavDirections = OpenShowAccess(mediaType, contentType, radioChannelId)

    public fun openSearchResult(
      query: String? = null,
      mediaType: String? = null,
      openFromShortcuts: Boolean = false
    ): NavDirections = OpenSearchResult(query, mediaType, openFromShortcuts)

    public fun openFavorite(
      transmission: TransmissionType = TransmissionType.UNKNOWN,
      radioChannelId: String? = null,
      openFromShortcuts: Boolean = false
    ): NavDirections = OpenFavorite(transmission, radioChannelId, openFromShortcuts)

    public fun openWatchLater(openFromShortcuts: Boolean = false): NavDirections =
        OpenWatchLater(openFromShortcuts)

    public fun openRadioChannelHome(radioChannelId: String? = null): NavDirections =
        OpenRadioChannelHome(radioChannelId)

    public fun openMediaSection(
      sectionId: String,
      radioChannelId: String? = null,
      mediaType: MediaType = MediaType.VIDEO,
      topicUrn: String? = null
    ): NavDirections = OpenMediaSection(sectionId, radioChannelId, mediaType, topicUrn)
  }

  /**
   * Being a data class, two requests with the same pageId compare equal and have the same hash
   * code.
   */
  private data class OpenMicroPage(
    val pageId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.open_micro_page

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so a receiver that changes its Bundle does not
        // change later reads.
        val result = Bundle()
        result.putString("pageId", this.pageId)
        return result
      }
  }

  /**
   * Only urn is required; showJson and fromNotification are written to the Bundle even when they
   * are left at their defaults.
   */
  private data class OpenShow(
    val urn: String,
    val showJson: String? = null,
    val fromNotification: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.open_show

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("urn", this.urn)
        result.putString("showJson", this.showJson)
        result.putBoolean("fromNotification", this.fromNotification)
        return result
      }
  }

  private data class OpenTopic(
    val topicUrn: String
  ) : NavDirections {
    public override val actionId: Int = R.id.open_topic

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("topicUrn", this.topicUrn)
        return result
      }
  }

  /**
   * Writes the two typed values through class checks, and writes radioChannelId as a plain string.
   */
  private data class OpenShowAccess(
    val mediaType: MediaType = MediaType.VIDEO,
    val contentType: ShowAccessContent = ShowAccessContent.AZ,
    val radioChannelId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.open_show_access

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made against the declared class, not the value, so the same branch is taken
        // for every value. Parcelable is tried before Serializable, and if MediaType is neither,
        // no mediaType entry is written.
        if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
          result.putParcelable("mediaType", this.mediaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
          result.putSerializable("mediaType", this.mediaType as Serializable)
        }
        // ShowAccessContent is stored by the same rule as mediaType: Parcelable first, then
        // Serializable, and otherwise left out.
        if (Parcelable::class.java.isAssignableFrom(ShowAccessContent::class.java)) {
          result.putParcelable("contentType", this.contentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShowAccessContent::class.java)) {
          result.putSerializable("contentType", this.contentType as Serializable)
        }
        result.putString("radioChannelId", this.radioChannelId)
        return result
      }
  }

  private data class OpenSearchResult(
    val query: String? = null,
    val mediaType: String? = null,
    val openFromShortcuts: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.open_search_result

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        // The key is media_type in snake case, unlike the property name, so the receiver has to
        // read exactly this key.
        result.putString("media_type", this.mediaType)
        result.putBoolean("openFromShortcuts", this.openFromShortcuts)
        return result
      }
  }

  private data class OpenFavorite(
    val transmission: TransmissionType = TransmissionType.UNKNOWN,
    val radioChannelId: String? = null,
    val openFromShortcuts: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.open_favorite

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // If TransmissionType is neither Parcelable nor Serializable, no transmission entry is
        // written, including for the UNKNOWN default.
        if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java)) {
          result.putParcelable("transmission", this.transmission as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
          result.putSerializable("transmission", this.transmission as Serializable)
        }
        result.putString("radioChannelId", this.radioChannelId)
        result.putBoolean("openFromShortcuts", this.openFromShortcuts)
        return result
      }
  }

  /**
   * Carries only the shortcut flag, which is always written, as false when no value is given.
   */
  private data class OpenWatchLater(
    val openFromShortcuts: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.open_watch_later

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openFromShortcuts", this.openFromShortcuts)
        return result
      }
  }

  /**
   * Has the same single argument and key as OpenRadioChannelHome; the action id alone tells the
   * two apart.
   */
  private data class OpenAudioHomeByChannels(
    val radioChannelId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.open_audio_home_by_channels

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("radioChannelId", this.radioChannelId)
        return result
      }
  }

  private data class OpenRadioChannelHome(
    val radioChannelId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.open_radio_channel_home

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("radioChannelId", this.radioChannelId)
        return result
      }
  }

  /**
   * sectionId is the only value that cannot be null; the others fall back to their defaults.
   */
  private data class OpenMediaSection(
    val sectionId: String,
    val radioChannelId: String? = null,
    val mediaType: MediaType = MediaType.VIDEO,
    val topicUrn: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.open_media_section

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The two strings go in before the mediaType check and topicUrn after it; each entry has
        // its own key, so this order does not change what the receiver reads.
        result.putString("sectionId", this.sectionId)
        result.putString("radioChannelId", this.radioChannelId)
        if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
          result.putParcelable("mediaType", this.mediaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
          result.putSerializable("mediaType", this.mediaType as Serializable)
        }
        result.putString("topicUrn", this.topicUrn)
        return result
      }
  }
}
