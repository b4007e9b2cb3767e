/*
 * Provides a base full-screen dialog for choosing items from a searchable list. Subclasses must
 * assign selectableViewModel and adapter before onCreateView. That method binds both to the layout
 * and wires the confirm button to onPositiveClick followed by dismiss. onViewCreated submits each
 * visible-item list from the view model to the adapter and forwards every search text change or
 * submit as the query.
 */
package ch.srg.srgplayer.view.search.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import ch.srg.srgplayer.adapters.SelectableListAdapter
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel
import ch.srg.srgplayer.databinding.FragmentSearchInListBinding

/**
 * Full screen dialog showing a searchable list of selectable items
 */
open class SelectableListDialogFragment<T> : DialogFragment() {
    protected lateinit var binding: FragmentSearchInListBinding

    lateinit var selectableViewModel: SelectableViewModel<T>

    lateinit var adapter: SelectableListAdapter<T>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * The window only exists once the dialog is showing, so the full-screen size is applied here
     * rather than in onCreateDialog.
     */
    override fun onResume() {
        val params = this.dialog?.window?.attributes
        params?.width = LayoutParams.MATCH_PARENT
        params?.height = LayoutParams.MATCH_PARENT

        this.dialog?.window?.attributes = params as WindowManager.LayoutParams

        super.onResume()
    }

    /**
     * Like setTitle, this only works once a subclass has assigned selectableViewModel.
     */
    fun setSearchEnabled(enable: Boolean) {
        selectableViewModel.setSearchEnabled(enable)
    }

    fun setTitle(title: String) {
        selectableViewModel.setTitle(title)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchInListBinding.inflate(inflater, container, false)

        binding.selectableViewModel = selectableViewModel
        // Data binding needs a lifecycle owner to follow LiveData values from the view model.
        binding.lifecycleOwner = this

        binding.items.setHasFixedSize(true)
        binding.items.layoutManager = LinearLayoutManager(requireContext())
        binding.items.adapter = adapter

        // The subclass reads the selection first; dismiss then closes the dialog.
        binding.buttonPositive.setOnClickListener {
            onPositiveClick()
            dismiss()
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectableViewModel.listVisibleItems.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }

        binding.showSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting applies the same query as typing but also takes focus off the search
            // field.
            override fun onQueryTextSubmit(query: String): Boolean {
                selectableViewModel.setQuery(query)
                binding.showSearchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                selectableViewModel.setQuery(newText)
                return true
            }
        })
    }

    /**
     * Does nothing by default; subclasses override it to apply the confirmed selection.
     */
    open fun onPositiveClick() {

    }
}
