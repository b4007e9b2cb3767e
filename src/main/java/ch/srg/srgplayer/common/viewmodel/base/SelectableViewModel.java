/*
 * Keeps a full item list, a text query and a set of selected item keys for a searchable list.
 * Setting the list or the query posts a query value. A mapping from the query LiveData then yields
 * the visible list: the whole list for an empty query, otherwise the caller's filter result. A
 * second mapping turns that visible list into an is-empty flag. Selection keys live apart from the
 * lists and stay unchanged when items or queries change.
 */
package ch.srg.srgplayer.common.viewmodel.base;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectableViewModel<T> extends ViewModel {

    /**
     * Plain field, not LiveData, so the visible list only refreshes when the query emits. That is
     * why setListAllItems posts a query after assigning it.
     */
    private List<T> listAllItems;

    private MutableLiveData<String> query;
    private LiveData<List<T>> listVisibleItems;
    private LiveData<Boolean> isEmpty;
    private Set<String> selectedItemKeys = new HashSet<>();

    private MutableLiveData<String> title = new MutableLiveData<>();
    private MutableLiveData<Boolean> searchEnabled = new MutableLiveData<>();

    public interface QueryFiltering<T> {
        List<T> filter(String query, List<T> list);
    }

    public SelectableViewModel(QueryFiltering<T> itemQueryFilter) {
        query = new MutableLiveData<>();
        listVisibleItems = Transformations.map(query, s -> {
            //we filter on the original list stored.
            if (TextUtils.isEmpty(s)) {
                return listAllItems;
            }
            return itemQueryFilter.filter(s, listAllItems);
        });

        isEmpty = Transformations.map(listVisibleItems, list -> list == null || list.isEmpty());
    }

    public void setSearchEnabled(boolean enable) {
        searchEnabled.postValue(enable);
    }

    public void setTitle(String title) {
        this.title.postValue(title);
    }

    public void addToSelection(String itemKey) {
        selectedItemKeys.add(itemKey);
    }

    public void removeFromSelection(String itemKey) {
        selectedItemKeys.remove(itemKey);
    }

    public boolean isInSelection(String itemKey) {
        return selectedItemKeys.contains(itemKey);
    }

    public void setListAllItems(List<T> listAllItems) {
        this.listAllItems = listAllItems;
        // Resets the query to empty. This clears any active search and makes the mapping emit the
        // new list unfiltered.
        this.query.postValue("");
    }

    public void setQuery(String query) {
        // Skips reposting an identical query. Because postValue is asynchronous, getValue may
        // still return the previous query while a post is pending.
        if (this.query.getValue() != null && TextUtils.equals(this.query.getValue(), query)) {
            return;
        }
        this.query.postValue(query);
    }

    public List<T> getListAllItems() {
        return listAllItems;
    }

    public LiveData<List<T>> getListVisibleItems() {
        return listVisibleItems;
    }

    public MutableLiveData<String> getQuery() {
        return query;
    }

    public LiveData<Boolean> getIsEmpty() {
        return isEmpty;
    }

    public Set<String> getSelectedItemKeys() {
        return selectedItemKeys;
    }

    public void setSelectedItemKeys(Collection<String> list) {
        // A null collection leaves the current selection as it is instead of clearing it.
        if (list != null) {
            selectedItemKeys.clear();
            selectedItemKeys.addAll(list);
        }
    }

    public LiveData<String> getTitle() {
        return title;
    }

    public LiveData<Boolean> getSearchEnabled() {
        return searchEnabled;
    }
}
