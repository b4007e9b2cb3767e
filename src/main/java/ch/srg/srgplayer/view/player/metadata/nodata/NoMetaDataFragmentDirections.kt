/*
 * Gives this fragment's code the global live, on-demand and no-metadata actions by forwarding each
 * call to PlayerMetaDataNavigationDirections.
 */
package ch.srg.srgplayer.view.player.metadata.nodata

import androidx.navigation.NavDirections
import ch.srg.srgplayer.PlayerMetaDataNavigationDirections

/**
 * Cannot be instantiated; the companion object holds all entry points.
 */
class NoMetaDataFragmentDirections private constructor() {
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
