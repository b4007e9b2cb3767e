/*
 * Adds an edit (delete) mode to the item list, held by the view model and mirrored by the
 * fragment. The delete menu action toggles the mode in editableViewModel. The liveDataEditMode
 * observer copies the new mode into isEditMode and invalidates the options menu, so onPrepareMenu
 * swaps the delete icon. onPause snapshots the mode into wasInEditMode and switches it off.
 * onSaveInstanceState writes that snapshot, and onViewCreated writes it back into the view model.
 * Messages from the view model appear as snackbars.
 */
package ch.srg.srgplayer.fragments.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.utils.SnackBarUtils

abstract class BaseEditableItemsFragment : BaseItemsFragment() {
    abstract val editableViewModel: EditableItemViewModel
    /**
     * Sends the base class's state and retry handling to the same editable view model.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = editableViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe edit mode changes
        editableViewModel.liveDataEditMode.observe(viewLifecycleOwner) { editMode: Boolean -> onEditMode(editMode) }
        if (savedInstanceState != null) {
            // Restores the snapshot saved by onSaveInstanceState; with no saved state, the view
            // model keeps its current mode.
            editableViewModel.isEditMode = savedInstanceState.getBoolean(EDIT_MODE_ENABLED, false)
        }

        // Observe message to show
        editableViewModel.liveDataMessageResult.observe(viewLifecycleOwner) { it?.let {showMessage(it)} }
        // The provider is active only while the view lifecycle is resumed, and it is dropped
        // together with the view.
        requireActivity().let { activity ->
            (activity as MenuHost).addMenuProvider(
                object : MenuProvider {
                    // Adds no items, so the icon update below only takes effect when another menu
                    // source has inflated action_delete_mode.
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
                    override fun onPrepareMenu(menu: Menu) {
                        super.onPrepareMenu(menu)
                        if (menu.findItem(R.id.action_delete_mode) != null) {
                            menu.findItem(R.id.action_delete_mode).setIcon(
                                if (isEditMode) R.drawable.ic_delete_on else R.drawable.ic_delete_off
                            )
                        }
                    }

                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                        if (menuItem.itemId == R.id.action_delete_mode) {
                            editableViewModel.toggleEditMode()
                            return true
                        }
                        return false
                    }
                }, viewLifecycleOwner, Lifecycle.State.RESUMED
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the snapshot instead of the live flag, because onPause has already turned edit
        // mode off in the view model.
        outState.putBoolean(EDIT_MODE_ENABLED, wasInEditMode)
    }

    override fun onPause() {
        super.onPause()
        wasInEditMode = editableViewModel.isEditModeEnabled
        editableViewModel.isEditMode = false
    }

    /**
     * Shows the context menu for the long-clicked item.
     *
     * @param item the long-clicked item
     * @return true if handled
     */
    protected fun <T> onItemLongClicked(item: T?): Boolean {
        showContextMenu(item)
        return true
    }

    protected fun showMessage(message: String) {
        SnackBarUtils.showMessage(requireActivity(), R.id.snackbar_coordinator, message)
    }

    /**
     * Local copy of the mode, written by onEditMode and read by onPrepareMenu to pick the delete
     * icon.
     */
    var isEditMode = false

    /**
     * Callback on edit mode change. Used to invalidate options menu to refresh the delete icon
     */
    protected fun onEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        // Skips invalidation while the fragment is not attached to an activity.
        if (activity != null) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    var wasInEditMode = false

    companion object {
        private const val EDIT_MODE_ENABLED = "EDIT_MODE_ENABLED"
    }
}
