/*
 * Gives the section overview base view model a loader that pages a section's media through
 * PlayPacRepository and wraps each one as a list item. A Pager builds a new IlPagingDataSource
 * each time paging starts over. The first page comes from the section call, which also gets the
 * radio channel read from the saved state and the vendor. Later pages come from the next URL
 * handed to getNextMediaList.
 */
package ch.srg.srgplayer.view.section.media

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MediaSectionOverViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    channelDataRepository : ChannelDataRepository,
    pacRepository: PlayPacRepository,
    vendor: Vendor,
) : BaseItemsSectionOverviewViewModel(application, savedStateHandle, channelDataRepository, pacRepository, vendor, object : BaseItemsSectionOverviewViewModel.PagedListLoader {

    /**
     * Each PagingData the pager emits is converted on its own, so the description check below runs
     * again on every refresh.
     */
    override fun loadPagedList(
        pacRepository: PlayPacRepository,
        vendor: Vendor,
        sectionInfo: Section
    ): LiveData<PagingData<ItemData>> {
        val pager = Pager(PagingUtils.createDefaultPageListConfig()) {
            // The fetch lambda ignores its argument, so the first request is always built from
            // sectionInfo, the saved radio channel and the vendor.
            IlPagingDataSource(fetch = { _ ->
                pacRepository.getMediaListFromSectionCall(sectionInfo, BaseSectionOverviewViewModel.getRadioChannel(savedStateHandle), vendor)
            },
                fetchNextCall = { nextUrl -> pacRepository.getNextMediaList(nextUrl) })
        }

        // A non-blank section description is shown as a header before the medias
        return pager.liveData.map { pagingData ->
            sectionInfo.representation.description?.let {
                // A null description takes the elvis branch below and a blank one takes the else
                // branch, and both give media items only: a description of "  " adds no header.
                if (it.isNotBlank()) {
                    pagingData.map<_, ItemData> { media -> ItemData.MediaItemData(media) }
                        .insertHeaderItem(item = ItemData.SectionDescriptionItemData(sectionInfo))
                } else {
                    // Both this branch and the elvis branch repeat the media mapping of the header
                    // branch, so a change to how media become items must be made in all three
                    // places.
                    pagingData.map<_, ItemData> { media -> ItemData.MediaItemData(media) }
                }
            } ?:  pagingData.map<_, ItemData> { media -> ItemData.MediaItemData(media) }
        }
    }

})
