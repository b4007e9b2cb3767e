/*
 * Gives player metadata screens shared accessors: a navigation controller for the metadata area,
 * one for the main area, and a LetterboxViewModel kept in the store of the
 * player_meta_data_navigation graph, so all fragments in that graph reach the same instance.
 */
package ch.srg.srgplayer.view.player.metadata

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import ch.srg.srgplayer.R
import ch.srg.srgplayer.view.PlayFragment
import ch.srg.srgplayer.view.player.LetterboxViewModel

open class MetaDataFragment: PlayFragment() {

    //region Accessors
    protected val letterboxViewModel: LetterboxViewModel
        get() = ViewModelProvider(playerStoreOwner).get(LetterboxViewModel::class.java)

    /**
     * Resolved through metaDataNavController, so that graph must be on the controller's back stack
     * when this is read.
     */
    private val playerStoreOwner: ViewModelStoreOwner
        get() = metaDataNavController.getViewModelStoreOwner(R.id.player_meta_data_navigation)

    protected val metaDataNavController: NavController
        get() {
            // Prefers the enclosing NavHostFragment and otherwise looks up the controller by
            // container ID in the activity.
            val hostFragment = parentFragment
            if (hostFragment is NavHostFragment) {
                return hostFragment.navController
            }
            return Navigation.findNavController(requireActivity(), R.id.nav_host_meta_data_container)
        }

    protected val mainNavController: NavController
        get() = Navigation.findNavController(requireActivity(), R.id.nav_host_container)

    //endregion

}
