package ch.srg.srgplayer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Global actions of the player metadata graph (the nav host inside the player overlay).
 */
public class PlayerMetaDataNavigationDirections private constructor() {
  public companion object {
    public fun actionGlobalLiveMetaData(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_live_meta_data)

    public fun actionGlobalOnDemandMetaData(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_on_demand_meta_data)

    public fun actionNoMetadata(): NavDirections = ActionOnlyNavDirections(R.id.action_no_metadata)
  }
}
