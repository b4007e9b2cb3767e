package ch.srg.srgplayer.adapters.handlers;

import androidx.lifecycle.LiveData;

/**
 * Click handler of a list that has an edit mode: each click says whether the list was in edit mode.
 */
public interface EditableItemListHandler<T> {

    LiveData<Boolean> getLiveDataEditMode();

    void itemClicked(T item, boolean isInEditMode);

    boolean itemLongClicked(T item, boolean isInEditMode);
}
