/*
 * Supplies the topic section screen's paging loader: given the section info, it builds a Pager
 * whose source fetches the section's topic list from the repository and wraps each topic as
 * TopicItemData for the adapter. The remaining behaviour comes from
 * BaseItemsSectionOverviewViewModel, to which this loader is handed.
 */
package ch.srg.srgplayer.view.section.topic

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.paging.map
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.paging.IlPagingDataSource
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewViewModel
import javax.inject.Inject

class TopicSectionOverViewModel @Inject constructor(
  application: Application, savedStateHandle: SavedStateHandle, channelDataRepository: ChannelDataRepository, pacRepository: PlayPacRepository, vendor: Vendor
) : BaseItemsSectionOverviewViewModel(
  application, savedStateHandle, channelDataRepository, pacRepository, vendor,
        object : BaseItemsSectionOverviewViewModel.PagedListLoader {
            override fun loadPagedList(
                pacRepository: PlayPacRepository, vendor: Vendor, sectionInfo: Section
            ): LiveData<PagingData<ItemData>> {
                return Pager(
                    config = PagingUtils.createDefaultPageListConfig(),
                    pagingSourceFactory = {
                        IlPagingDataSource(
                            { pageSize ->
                                pacRepository.getTopicListForSectionCall(
                                    sectionInfo
                                )
                            },
                            { null }
                        )
                    }
                ).liveData.map {
                    // Maps inside each emitted PagingData, item by item, so the paging structure
                    // stays intact.
                    it.map { topic -> ItemData.TopicItemData(topic) }
                }
            }
        }
  )
