/*
 * Exposes the global metadata navigation actions under this fragment's name, each returning the
 * matching action from PlayerMetaDataNavigationDirections unchanged.
 */
package ch.srg.srgplayer.view.player.metadata.live

import androidx.navigation.NavDirections
import ch.srg.srgplayer.PlayerMetaDataNavigationDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class LiveMetaDataFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLiveMetaData(): NavDirections {
      return PlayerMetaDataNavigationDirections.actionGlobalLiveMetaData()
    }

    fun actionGlobalOnDemandMetaData(): NavDirections {
      return PlayerMetaDataNavigationDirections.actionGlobalOnDemandMetaData()
    }

    fun actionNoMetadata(): NavDirections {
      return PlayerMetaDataNavigationDirections.actionNoMetadata()
    }
  }
}
