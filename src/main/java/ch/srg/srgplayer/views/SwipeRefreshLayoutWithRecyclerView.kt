package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.databinding.ViewSwipeRefreshRecyclerviewBinding

/**
 * Pull-to-refresh list: a [RecyclerViewWithContextualMenu] with an [EmptyListView] shown behind it
 * when the list has nothing to show.
 */
class SwipeRefreshLayoutWithRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val binding = ViewSwipeRefreshRecyclerviewBinding.inflate(LayoutInflater.from(context), this)

    val recyclerView: RecyclerViewWithContextualMenu
        get() = binding.contentRecyclerView

    val emptyListView: EmptyListView
        get() = binding.emptyView

    var adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(value) {
            recyclerView.adapter = value
        }

    var layoutManager: RecyclerView.LayoutManager?
        get() = recyclerView.layoutManager
        set(value) {
            recyclerView.layoutManager = value
        }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(itemDecoration)
    }

    fun setHasFixedSize(hasFixedSize: Boolean) {
        recyclerView.setHasFixedSize(hasFixedSize)
    }

    /**
     * Only pull down when the list itself is scrolled to its top.
     */
    override fun canChildScrollUp(): Boolean {
        return recyclerView.canScrollVertically(-1)
    }
}
