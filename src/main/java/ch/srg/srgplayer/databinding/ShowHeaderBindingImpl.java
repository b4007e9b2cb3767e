/*
 * Binds the show header layout to a single Show: its title, backdrop image, broadcast information
 * badge and the favorite button's visibility. setShow sets bit 0x1 and invalidateAll sets bit 0x2.
 * On either bit, executeBindings reads the image URL and title, picks VISIBLE or GONE for the
 * favorite button, and applies all the view updates together. The description, subscribe button
 * and gradient views are only held as fields and get no bound values.
 */
package ch.srg.srgplayer.databinding;

import android.view.View;

import ch.srg.srgplayer.R;

public class ShowHeaderBindingImpl extends ShowHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These three views have no binding tag and are found by id into slots 5 to 7; slots 0 to
        // 4 are tagged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topic_gradient_color, 5);
        sViewsWithIds.put(R.id.show_description, 6);
        sViewsWithIds.put(R.id.button_toggle_subscribe, 7);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShowHeaderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (ch.srg.srgplayer.common.view.EllipsizedTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (ch.srg.srgplayer.common.view.topic.TopicColorGradient) bindings[5]
        );
        this.broadcastInformationBadge.setTag(null);
        this.buttonToggleFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showImageBackdrop.setTag(null);
        this.showTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full rebind; together with 0x1 it forms the mask 0x3 that every block
            // below tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the id of the show variable; any other id returns false.
        if (49 == variableId) {
            setShow((ch.srg.dataProvider.integrationlayer.data.remote.Show) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShow(@androidx.annotation.Nullable ch.srg.dataProvider.integrationlayer.data.remote.Show Show) {
        this.mShow = Show;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showTitle = null;
        ch.srg.dataProvider.integrationlayer.data.ImageUrl showImageUrl = null;
        ch.srg.dataProvider.integrationlayer.data.remote.Show show = mShow;
        int showElResourceShowDetailBuyButtonVisibilityIsNotNullCodeBuyButtonGoneJavaLangObjectNull = 0;
        boolean showNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null show leaves the image URL and title null, so the title text is cleared and
            // the image loader gets a null URL.
            if (show != null) {
                // read show.imageUrl
                showImageUrl = show.getImageUrl();
                // read show.title
                showTitle = show.getTitle();
            }


            // For example, a null show gives GONE for the favorite button and a non-null one gives
            // VISIBLE.
            showNotNull = (show) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (showNotNull) {
                    // Bits 0x4 and 0x8 only note the branch taken and are not read later.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read show != null ? View.VISIBLE : View.GONE
            showElResourceShowDetailBuyButtonVisibilityIsNotNullCodeBuyButtonGoneJavaLangObjectNull = ((showNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The badge adapter gets the whole show, null included.
            ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt.showBroadcastInformationBadge(this.broadcastInformationBadge, show);
            this.buttonToggleFavorite.setVisibility(showElResourceShowDetailBuyButtonVisibilityIsNotNullCodeBuyButtonGoneJavaLangObjectNull);
            // The backdrop is loaded at ImageSize.LARGE; the fourth argument is null.
            ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt.loadImageCropCenter(this.showImageBackdrop, showImageUrl, ch.srg.dataProvider.integrationlayer.request.image.ImageSize.LARGE, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, showTitle);
            // The title also serves as the backdrop's content description, set only when the build
            // SDK level is 4 or more.
            if (getBuildSdkInt() >= 4) {
                this.showImageBackdrop.setContentDescription(showTitle);
            }
        }
    }
    // dirty flags: 0x1 show changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
