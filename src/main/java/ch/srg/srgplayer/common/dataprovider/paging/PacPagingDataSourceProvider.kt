package ch.srg.srgplayer.common.dataprovider.paging

import androidx.paging.PagingSource
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import javax.inject.Inject

/**
 * Paging sources of the lists shown on PAC pages of a show: its episodes, newest first.
 */
class PacPagingDataSourceProvider @Inject constructor(private val ilService: IlService) {

    fun getShowEpisodes(showUrn: String): PagingSource<String, Media> {
        return IlPagingDataSource(
            fetch = { pageSize -> ilService.getLatestMediaByShowUrn(showUrn, IlPaging.Size(pageSize)) },
            fetchNextCall = { next -> ilService.getMediaListNextUrl(next) }
        )
    }
}
