/*
 * Builds the parts every home screen shares once its view exists: the navigation controller, a PAC
 * section handler that sends context-menu requests back to this fragment's showContextMenu, and a
 * vertical list layout with dividers. Both setSupportActionBar overloads work out a title color,
 * from the toolbar itself or from the radio channel's data, and pass it to prepareMenu.
 * prepareMenu swaps in a MenuProvider that shows the cast menu item and tints it with that color.
 * Subclasses may use navController and pacSectionHandler only after onViewCreated has run.
 */
package ch.srg.srgplayer.view.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.NavController
import androidx.navigation.Navigation
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.view.pac.PacSectionHandler
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.utils.colorWorkaroundForCastIcon
import ch.srg.srgplayer.utils.getTitleColor
import ch.srg.srgplayer.view.pac.MainPacSectionHandler

/**
 * Home fragment, containing layout shared by all HomeFragment Types (such as the PAC section)
 */
abstract class HomeFragmentBase : BaseItemsFragment() {
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var navController: NavController
    protected lateinit var pacSectionHandler: PacSectionHandler
    /**
     * Keeps the last registered provider so the next prepareMenu can remove it; null until the
     * first call.
     */
    private var menuProvider: MenuProvider? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Searches up from the view for its NavController and throws IllegalStateException if none
        // is found.
        navController = Navigation.findNavController(view)

        pacSectionHandler = MainPacSectionHandler(
            requireMainActivity(),
            navController = navController,
            object : MainPacSectionHandler.ShowContextMenu {
                // Forwards any item type unchanged to the fragment's own context-menu handling.
                override fun <T> show(item: T) {
                    showContextMenu(item)
                }
            }
        )

        swipeRefreshLayoutWithRecyclerView.layoutManager =
            RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext())
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(
            RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(
                requireContext(),
                dividerDimenRes = R.dimen.home_page_divider
            )
        )
    }

    override fun setSupportActionBar(toolbar: Toolbar): ActionBar? {
        val actionBar = super.setSupportActionBar(toolbar)
        // The color is taken from the toolbar already set as the action bar, so no channel lookup
        // is needed.
        val titleColor = toolbar.getTitleColor()
        prepareMenu(titleColor)
        return actionBar
    }

    override fun setSupportActionBar(toolbar: Toolbar, radioChannelId: String, titleAlpha: Int): ActionBar? {
        val actionBar = super.setSupportActionBar(toolbar, radioChannelId, titleAlpha)
        // Null when the channel id has no data or that data has no title color; the provider is
        // still registered but leaves the icon color alone.
        val titleColor = mainViewModel.channelDataRepository.findChannelData(radioChannelId)?.titleColor
        prepareMenu(titleColor)
        return actionBar
    }

    // Register a MenuProvider to update the color of the cast icon.
    fun prepareMenu(colorTitle: Int?) {
        // Removes the previous provider first, so repeated setSupportActionBar calls do not stack
        // several providers on the same menu.
        menuProvider?.let { requireActivity().removeMenuProvider(it) }
        val provider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return false
            }

            override fun onPrepareMenu(menu: Menu) {
                // When the activity has no media route item, nothing is shown or tinted.
                requireMainActivity().mediaRouteMenuItem?.let {
                    it.isVisible = true
                    colorTitle?.let { color ->
                        (it.actionView as MediaRouteButton)
                            .colorWorkaroundForCastIcon(color)
                    }
                }
            }
        }
        menuProvider = provider
        // Tied to the view lifecycle and RESUMED state, so the provider only acts while the view
        // is resumed and is dropped when the view is destroyed. viewLifecycleOwner throws if no
        // view exists, so call this only between onCreateView and onDestroyView.
        requireActivity().addMenuProvider(provider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

}
