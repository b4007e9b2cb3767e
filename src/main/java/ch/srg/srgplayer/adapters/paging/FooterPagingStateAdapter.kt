/*
 * Footer for a paged list that shows a loading view while the next page loads and an error view
 * when loading fails. The base LoadStateAdapter supplies the LoadState. onCreateViewHolder
 * inflates a single holder, and bind switches the two views on or off. The retry lambda given at
 * construction is called from the holder's button.
 */
package ch.srg.srgplayer.adapters.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R

class FooterPagingStateAdapter(val retry: () -> Unit) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        (holder as LoadStateViewHolder).bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_load_state, parent, false)
        return LoadStateViewHolder(view)
    }

    /**
     * Inner class so that the click listener can reach the adapter's retry lambda.
     */
    inner class LoadStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val retryButton: Button = view.findViewById(R.id.retry_button)
        private val errorView: View = view.findViewById(R.id.error_view)
        private val loadingView: View = view.findViewById(R.id.content_loading_progress)

        init {
            // Set once at creation, because the same listener stays valid when the holder is later
            // rebound to another load state.
            retryButton.setOnClickListener { retry() }
        }

        fun bind(state: LoadState) {
            when (state) {
                is LoadState.Error -> {
                    loadingView.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                }
                is LoadState.Loading -> {
                    loadingView.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                }
                else -> {
                    loadingView.visibility = View.GONE
                    errorView.visibility = View.GONE
                }
            }
        }
    }
}
