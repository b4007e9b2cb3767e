/*
 * Builds the paged list of shows for one show section. The base view model calls loadPagedList
 * with the repository, vendor and section. Each paging source fetches the first page with
 * getShowListForShowSectionCall and follows next-page URLs with getNextShowList. Every loaded show
 * is then wrapped as ItemData.ShowItemData for the adapter.
 */
package ch.srg.srgplayer.view.section.show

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
import ch.srg.srgplayer.view.section.BaseSectionOverviewViewModel
import javax.inject.Inject

/**
 * View model for showing a list of shows for a specific show section
 */
class ShowSectionOverviewViewModel @Inject constructor(
	application: Application,
	savedStateHandle: SavedStateHandle,
	channelDataRepository: ChannelDataRepository,
	pacRepository: PlayPacRepository,
	vendor: Vendor
) : BaseItemsSectionOverviewViewModel(application, savedStateHandle, channelDataRepository, pacRepository, vendor, object : BaseItemsSectionOverviewViewModel.PagedListLoader {
	/**
	 * Each call builds a new Pager, so callers get an independent LiveData stream per call.
	 */
	override fun loadPagedList(
		pacRepository: PlayPacRepository,
		vendor: Vendor,
		sectionInfo: Section
	): LiveData<PagingData<ItemData>> {
		// initialKey is null, so the first load has no key and goes through the first-page lambda
		// rather than a next-page URL.
		return Pager(
			config = PagingUtils.createDefaultPageListConfig(),
			initialKey = null,
			pagingSourceFactory = {
				IlPagingDataSource(
					{ _ -> pacRepository.getShowListForShowSectionCall(sectionInfo, BaseSectionOverviewViewModel.getRadioChannel(savedStateHandle)) },
					{ url -> pacRepository.getNextShowList(url) }
				)
			}
		).liveData.map {
			// Shows are mapped lazily as each page arrives, not all at once.
			it.map { show -> ItemData.ShowItemData(show) }
		}
	}
})
