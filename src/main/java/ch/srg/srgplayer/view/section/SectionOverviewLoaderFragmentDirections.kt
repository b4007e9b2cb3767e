/*
 * Navigation directions from the overview selector to each section overview screen and to watch
 * later. Each companion factory wraps its arguments in a private data class implementing
 * NavDirections. That class's actionId names the navigation action, and its arguments getter
 * builds a new Bundle each time it is read. The radio channel id always goes under
 * "radioChannelId", the key the section view models read back, and a null id is stored as null.
 * Being data classes, two directions built with equal arguments compare equal.
 */
package ch.srg.srgplayer.view.section

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ch.srg.dataProvider.integrationlayer.`data`.remote.MediaType
import ch.srg.srgplayer.R
import java.io.Serializable
import kotlin.Int
import kotlin.String

/**
 * Never instantiated; only the companion factories are used.
 */
public class SectionOverviewLoaderFragmentDirections private constructor() {
  private data class ActionOverviewSelectorToMediaSectionOverview(
    public val radioChannelId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_overview_selector_to_media_section_overview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null id still puts the key, so the view models read it back as null.
        result.putString("radioChannelId", this.radioChannelId)
        return result
      }
  }

  private data class ActionOverviewSelectorToShowSectionOverview(
    public val radioChannelId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_overview_selector_to_show_section_overview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("radioChannelId", this.radioChannelId)
        return result
      }
  }

  private data class ActionOverviewSelectorToShowTeaserOverview(
    public val radioChannelId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_overview_selector_to_show_teaser_overview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("radioChannelId", this.radioChannelId)
        return result
      }
  }

  private data class ActionOverviewSelectorToTopicSectionOverview(
    public val radioChannelId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_overview_selector_to_topic_section_overview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("radioChannelId", this.radioChannelId)
        return result
      }
  }

  private data class ActionOverviewSelectorToWatchLater(
    public val mediaType: MediaType = MediaType.VIDEO,
    public val radioChannelId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_overview_selector_to_watch_later

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // MediaType is an enum, as valueOf on it elsewhere shows, so unless it also implements
        // Parcelable the Serializable branch stores it. The loader view model accepts either a
        // MediaType or its name as a String.
        if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
          result.putParcelable("mediaType", this.mediaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
          result.putSerializable("mediaType", this.mediaType as Serializable)
        }
        result.putString("radioChannelId", this.radioChannelId)
        return result
      }
  }

  public companion object {
    public fun actionOverviewSelectorToMediaSectionOverview(radioChannelId: String? = null): NavDirections =
        ActionOverviewSelectorToMediaSectionOverview(radioChannelId)

    public fun actionOverviewSelectorToShowSectionOverview(radioChannelId: String? = null): NavDirections =
        ActionOverviewSelectorToShowSectionOverview(radioChannelId)

    public fun actionOverviewSelectorToShowTeaserOverview(radioChannelId: String? = null): NavDirections =
        ActionOverviewSelectorToShowTeaserOverview(radioChannelId)

    public fun actionOverviewSelectorToTopicSectionOverview(radioChannelId: String? = null): NavDirections =
        ActionOverviewSelectorToTopicSectionOverview(radioChannelId)

    /**
     * VIDEO is the default here, the same value the loader view model falls back to.
     */
    public fun actionOverviewSelectorToWatchLater(mediaType: MediaType = MediaType.VIDEO, radioChannelId: String? = null): NavDirections =
        ActionOverviewSelectorToWatchLater(mediaType, radioChannelId)
  }
}
