/*
 * Selection view model for the show filter. Its search keeps, in source order, each show bucket
 * whose title contains the query, ignoring case. For example, "news" keeps "Late News", and an
 * empty query keeps every bucket.
 */
package ch.srg.srgplayer.view.search.filter

import ch.srg.dataProvider.integrationlayer.data.remote.ShowBucket
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel

import java.util.ArrayList

class SearchFilterShowListViewModel :
    SelectableViewModel<ShowBucket>({ query, sourceValue ->
        val queryLowercase = query.lowercase()
        val filterResult = ArrayList<ShowBucket>()

        for (showBucket in sourceValue) {
            val title = showBucket.title.lowercase()
            if (title.contains(queryLowercase)) {
                filterResult.add(showBucket)
            }
        }
        filterResult
    })
