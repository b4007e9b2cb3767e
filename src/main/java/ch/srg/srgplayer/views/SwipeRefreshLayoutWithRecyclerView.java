/*
 * Inflates a RecyclerViewWithContextualMenu and an EmptyListView into this layout through a
 * binding. Adapter, layout manager, decoration and fixed-size calls are passed straight to that
 * list, so callers can treat the layout as the list. The pull-to-refresh gesture depends on the
 * list's scroll position, through canChildScrollUp.
 */
package ch.srg.srgplayer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.srg.srgplayer.common.view.EmptyListView;
import ch.srg.srgplayer.databinding.ViewSwipeRefreshRecyclerviewBinding;

/**
 * Pull-to-refresh list: a {@link RecyclerViewWithContextualMenu} with an {@link EmptyListView} shown behind it
 * when the list has nothing to show.
 */
public class SwipeRefreshLayoutWithRecyclerView extends SwipeRefreshLayout {

    private final ViewSwipeRefreshRecyclerviewBinding binding;

    public SwipeRefreshLayoutWithRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SwipeRefreshLayoutWithRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This inflate form attaches the inflated views to this layout, so they become its
        // children right here in the constructor.
        binding = ViewSwipeRefreshRecyclerviewBinding.inflate(LayoutInflater.from(context), this);
    }

    public RecyclerViewWithContextualMenu getRecyclerView() {
        return binding.contentRecyclerView;
    }

    public EmptyListView getEmptyListView() {
        return binding.emptyView;
    }

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return getRecyclerView().getAdapter();
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        getRecyclerView().setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return getRecyclerView().getLayoutManager();
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        getRecyclerView().setLayoutManager(layoutManager);
    }

    public void addItemDecoration(@NonNull RecyclerView.ItemDecoration itemDecoration) {
        getRecyclerView().addItemDecoration(itemDecoration);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        getRecyclerView().setHasFixedSize(hasFixedSize);
    }

    /**
     * Only pull down when the list itself is scrolled to its top.
     */
    @Override
    public boolean canChildScrollUp() {
        // Direction -1 asks whether the list can still scroll towards its start. True means the
        // list is not at its top, so the layout leaves the drag to the list instead of starting a
        // refresh.
        return getRecyclerView().canScrollVertically(-1);
    }
}
