/*
 * Declares the view references and three bindable values, a favorite action handler, a show and a
 * favorite entry, for the show metadata layout. The static inflate and bind factories create an
 * instance for R.layout.show_metadata through ViewDataBinding. Subclasses implement the three
 * abstract setters that store a value and schedule view updates, while the getters here return the
 * stored fields directly.
 */
package ch.srg.srgplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler;
import ch.srg.srgplayer.common.data.entity.FavoriteEntity;

public abstract class ShowMetadataBinding extends ViewDataBinding {

    /**
     * The fields are protected so that subclass setters can write them. A getter therefore returns
     * a new value as soon as its setter runs, before any rebind.
     */
    @Bindable
    protected FavoriteActionHandler mFavoriteActionHandler;
    @Bindable
    protected Show mShow;
    @Bindable
    protected FavoriteEntity mFavoriteEntry;
    @NonNull
    public final ImageButton buttonToggleFavorite;
    @NonNull
    public final Guideline guidelineVertical;
    @NonNull
    public final TextView showEpisodeCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView showImage;
    @NonNull
    public final ConstraintLayout showMetadataContainer;
    @NonNull
    public final TextView showTitle;

    /**
     * The view references are final and set once here. _localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    protected ShowMetadataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton buttonToggleFavorite
            , Guideline guidelineVertical
            , TextView showEpisodeCount
            , androidx.appcompat.widget.AppCompatImageView showImage
            , ConstraintLayout showMetadataContainer
            , TextView showTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonToggleFavorite = buttonToggleFavorite;
        this.guidelineVertical = guidelineVertical;
        this.showEpisodeCount = showEpisodeCount;
        this.showImage = showImage;
        this.showMetadataContainer = showMetadataContainer;
        this.showTitle = showTitle;
    }

    public static ShowMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShowMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when R.layout.show_metadata resolves to a binding of this type.
        return (ShowMetadataBinding) ViewDataBinding.<ShowMetadataBinding>inflateInternal(inflater, R.layout.show_metadata, root, attachToRoot, component);
    }

    @NonNull
    public static ShowMetadataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShowMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root stands alone until the
        // caller adds it to a container.
        return (ShowMetadataBinding) ViewDataBinding.<ShowMetadataBinding>inflateInternal(inflater, R.layout.show_metadata, null, false, component);
    }

    public static ShowMetadataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowMetadataBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from R.layout.show_metadata rather than inflating
        // a new one.
        return (ShowMetadataBinding) bind(component, view, R.layout.show_metadata);
    }

    /**
     * Implementations must store the handler in mFavoriteActionHandler, because
     * getFavoriteActionHandler returns that field.
     */
    public abstract void setFavoriteActionHandler(@Nullable FavoriteActionHandler FavoriteActionHandler);

    @Nullable
    public FavoriteActionHandler getFavoriteActionHandler() {
        return mFavoriteActionHandler;
    }

    public abstract void setShow(@Nullable Show Show);

    @Nullable
    public Show getShow() {
        return mShow;
    }

    /**
     * The getter below returns whatever the implementation stored in mFavoriteEntry.
     */
    public abstract void setFavoriteEntry(@Nullable FavoriteEntity favoriteEntry);

    @Nullable
    public FavoriteEntity getFavoriteEntry() {
        return mFavoriteEntry;
    }
}
