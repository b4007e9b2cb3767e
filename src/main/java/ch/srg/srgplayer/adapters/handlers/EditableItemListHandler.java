package ch.srg.srgplayer.adapters.handlers;

import androidx.lifecycle.LiveData;

import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

/**
 * Click handler of a list that has an edit mode: each click says whether the list was in edit mode.
 * As a plain {@link ItemListHandler} (the item views' handler), it reads the current edit mode.
 */
public interface EditableItemListHandler<T> extends ItemListHandler<T> {

    LiveData<Boolean> getLiveDataEditMode();

    void itemClicked(T item, boolean isInEditMode);

    boolean itemLongClicked(T item, boolean isInEditMode);

    @Override
    default void itemClicked(T item) {
        itemClicked(item, Boolean.TRUE.equals(getLiveDataEditMode().getValue()));
    }

    @Override
    default boolean itemLongClicked(T item) {
        return itemLongClicked(item, Boolean.TRUE.equals(getLiveDataEditMode().getValue()));
    }
}
