/*
 * Declares the bindable state and factory methods for the vertical media list item layout. The
 * state is a media, show-title and podcast-image flags and an item handler, and each getter
 * returns the last stored value. The constructor also receives an optional moreButton view that
 * subclasses supply from their own layout. Inflate and bind overloads go through ViewDataBinding,
 * using the default binding component when none is given. The setters are left abstract for the
 * layout-specific subclasses.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Media;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

public abstract class ItemMediaListVerticalBinding extends ViewDataBinding {

    /**
     * Inflates item_media_list_vertical under root; with attachToRoot false the root only supplies
     * layout parameters.
     */
    public static ItemMediaListVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMediaListVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMediaListVerticalBinding>inflateInternal(inflater, R.layout.item_media_list_vertical, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned binding's root is not attached anywhere.
     */
    public static ItemMediaListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMediaListVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMediaListVerticalBinding>inflateInternal(inflater, R.layout.item_media_list_vertical, null, false, component);
    }

    /**
     * The view must come from item_media_list_vertical, since the result is cast to this binding
     * type.
     */
    public static ItemMediaListVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMediaListVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMediaListVerticalBinding)bind(component, view, R.layout.item_media_list_vertical);
    }

    /**
     * Set once by the subclass constructor and exposed directly for callers to use. Only the wide
     * layout has a more button; it is null in the other.
     */
    @Nullable
    public final ImageButton moreButton;
    @Nullable
    @Bindable
    protected Media mMedia;
    @Nullable
    @Bindable
    protected Boolean mDisplayShowTitle;
    @Nullable
    @Bindable
    protected Boolean mDisplayPodcastImage;
    @Nullable
    @Bindable
    protected ItemListHandler mActionHandler;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks;
     * moreButton is stored as passed, null included.
     */
    protected ItemMediaListVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton moreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreButton = moreButton;
    }

    public abstract void setMedia(@Nullable Media Media);

    /**
     * Returns the last value given to setMedia, null until one is set; the other getters follow
     * the same rule.
     */
    @Nullable
    public Media getMedia() {
        return mMedia;
    }
    public abstract void setDisplayShowTitle(@Nullable Boolean DisplayShowTitle);

    @Nullable
    public Boolean getDisplayShowTitle() {
        return mDisplayShowTitle;
    }
    public abstract void setDisplayPodcastImage(@Nullable Boolean DisplayPodcastImage);

    @Nullable
    public Boolean getDisplayPodcastImage() {
        return mDisplayPodcastImage;
    }
    public abstract void setActionHandler(@Nullable ItemListHandler ActionHandler);

    @Nullable
    public ItemListHandler getActionHandler() {
        return mActionHandler;
    }
}
