/*
 * Fills the landscape large-screen variant of the show header from a nullable Show. The
 * constructor resolves the root's views into an eight-slot array, passes them to ShowHeaderBinding
 * and schedules a full pass with invalidateAll. setShow and invalidateAll record work as bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears the
 * bits atomically, then pushes the badge, favorite visibility, backdrop image, title and content
 * description. A null show hides the favorite button and passes null to the title and image
 * adapters.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.view.EllipsizedTextView;
import ch.srg.srgplayer.common.view.binding.ImageBindingAdapterKt;
import ch.srg.srgplayer.common.view.binding.ShowBindingAdapterKt;
import ch.srg.srgplayer.common.view.topic.TopicColorGradient;

import com.google.android.material.button.MaterialButton;

public class ShowHeaderBindingSw600dpLandImpl extends ShowHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5, 6 and 7 are assigned by view ID because those views have no binding tag. Slots 0 to
     * 4 are the tagged views that the constructor untags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_gradient_color, 5);
        sViewsWithIds.put(R.id.show_description, 6);
        sViewsWithIds.put(R.id.button_toggle_subscribe, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShowHeaderBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, and the private constructor reads every one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShowHeaderBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means there are no observed fields, consistent with onFieldChange
        // returning false. The cast order must follow the superclass parameters; for example,
        // bindings[2] becomes showTitle and bindings[4] becomes buttonToggleFavorite.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[7]
                , (EllipsizedTextView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (TopicColorGradient) bindings[5]
        );
        this.broadcastInformationBadge.setTag(null);
        this.buttonToggleFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showImageBackdrop.setTag(null);
        this.showTitle.setTag(null);
        setRootTag(root);
        // Without this full-rebind request the views would stay empty until setShow is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing can drop a pending 0x1 bit, but 0x2 satisfies the same
            // 0x3 test in executeBindings, and that pass reads mShow.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial all-ones value also reports pending, before the constructor has reset
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ID 49, the show, is accepted. Other IDs return false and the binding is left
        // unchanged.
        if (49 == variableId) {
            setShow((Show) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShow(@Nullable Show Show) {
        // Storing the show before raising the bit guarantees that the scheduled pass sees this
        // value.
        this.mShow = Show;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 49 are notified before the rebind is scheduled.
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
            // The snapshot and reset share one lock, so a concurrent setShow sets its bit again
            // and is handled by a later pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String showTitle = null;
        ImageUrl showImageUrl = null;
        Show show = mShow;
        int showElResourceShowDetailBuyButtonVisibilityIsNotNullCodeBuyButtonGoneJavaLangObjectNull = 0;
        boolean showNotNull = false;

        // 0x3 joins the show-changed bit 0x1 and the full-rebind bit 0x2. For example, flags of
        // 0x1 after setShow give 0x1 & 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (show != null) {
                // read show.imageUrl
                showImageUrl = show.getImageUrl();
                // read show.title
                showTitle = show.getTitle();
            }


            showNotNull = (show) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (showNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read show != null ? View.VISIBLE : View.GONE
            showElResourceShowDetailBuyButtonVisibilityIsNotNullCodeBuyButtonGoneJavaLangObjectNull = ((showNotNull) ? (View.VISIBLE) : (View.GONE));

        }
        if ((dirtyFlags & 0x3L) != 0) {
            ShowBindingAdapterKt.showBroadcastInformationBadge(this.broadcastInformationBadge, show);
            // A non-null show makes the favorite button VISIBLE, and a null show makes it GONE.
            this.buttonToggleFavorite.setVisibility(showElResourceShowDetailBuyButtonVisibilityIsNotNullCodeBuyButtonGoneJavaLangObjectNull);
            // The image is loaded center-cropped at LARGE size. Its URL is null when the show is
            // null, and the final argument is null.
            ImageBindingAdapterKt.loadImageCropCenter(this.showImageBackdrop, showImageUrl, ImageSize.LARGE, null);
            TextViewBindingAdapter.setText(this.showTitle, showTitle);
            // The content description is set only for build SDK level 4 or higher; the show title
            // serves as the backdrop's spoken label.
            if (getBuildSdkInt() >= 4) {
                this.showImageBackdrop.setContentDescription(showTitle);
            }
        }
    }
    // dirty flags: 0x1 show changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
