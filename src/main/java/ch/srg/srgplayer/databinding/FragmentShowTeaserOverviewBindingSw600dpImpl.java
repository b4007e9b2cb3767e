/*
 * Binds a variant of the teaser-overview layout that has only an app bar, a toolbar and a list, so
 * the collapsing-toolbar and title fields of the base class are set to null. The Show can still be
 * set through setShow or through setVariable with id 49, which raises dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits, but with the title view null it writes
 * nothing.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A section of medias of one show: the show's title in a collapsing app bar (phone) over the list.
 */
public class FragmentShowTeaserOverviewBindingSw600dpImpl extends FragmentShowTeaserOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids give slots 1 to 3; apart from the root, no view is reached by tag.
        sViewsWithIds.put(ch.srg.srgplayer.R.id.appbar, 1);
        sViewsWithIds.put(ch.srg.srgplayer.R.id.toolbar, 2);
        sViewsWithIds.put(ch.srg.srgplayer.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentShowTeaserOverviewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, appbar 1, toolbar 2, list 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShowTeaserOverviewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nulls fill the collapsing-toolbar and title positions, so code using those base fields
        // must check for null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , null
            , (ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView) bindings[3]
            , null
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Same full-rebind bit 0x2 as the other variant, so both share one flag layout.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is accepted here too, so a caller can set the show the same way on either variant.
        if (49 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        // The show is stored even though no view displays it, so getShow still returns it.
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 49 are told of the change even though this layout shows nothing
        // from it.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        // With bit 0x1 or 0x2 set the branch is entered, but the check below stops the write.
        if ((dirtyFlags & 0x3L) != 0) {
            // showTitle is always null in this class, because the constructor passes null to a
            // final field, so setText is never reached.
            if (this.showTitle != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, show != null ? show.getTitle() : null);
            }
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): show
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
