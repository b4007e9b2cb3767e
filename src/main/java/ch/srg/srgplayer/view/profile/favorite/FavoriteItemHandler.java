package ch.srg.srgplayer.view.profile.favorite;

import ch.srg.dataProvider.integrationlayer.data.remote.Show;
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler;

/**
 * Clicks on a favourite show row. The row layout reports plain clicks; they are passed on with the
 * list's current edit mode.
 */
public interface FavoriteItemHandler extends EditableItemListHandler<Show> {

    void onSubscriptionToggleClick(Show show);

    default void itemClicked(Show show) {
        itemClicked(show, isInEditMode());
    }

    default boolean itemLongClicked(Show show) {
        return itemLongClicked(show, isInEditMode());
    }

    default boolean isInEditMode() {
        return Boolean.TRUE.equals(getLiveDataEditMode().getValue());
    }
}
