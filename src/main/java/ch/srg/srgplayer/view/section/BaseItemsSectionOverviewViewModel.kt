package ch.srg.srgplayer.view.section

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.data.model.adapter.ItemData

/**
 * A "see all" screen that pages the items of a section; [PagedListLoader] tells how.
 */
abstract class BaseItemsSectionOverviewViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    channelDataRepository: ChannelDataRepository,
    private val pacRepository: PlayPacRepository,
    private val vendor: Vendor,
    private val pagedListLoader: PagedListLoader
) : BaseSectionOverviewViewModel(application, savedStateHandle, channelDataRepository) {

    interface PagedListLoader {
        fun loadPagedList(pacRepository: PlayPacRepository, vendor: Vendor, sectionInfo: Section): LiveData<PagingData<ItemData>>
    }

    /**
     * The items of the section, loaded again each time a section response arrives.
     */
    val pagedList: LiveData<PagingData<ItemData>> = sectionInfoResponse.switchMap { response ->
        val section = response?.bodyOrNull()
        if (section == null) {
            MutableLiveData()
        } else {
            pagedListLoader.loadPagedList(pacRepository, vendor, section).cachedIn(viewModelScope)
        }
    }

    /**
     * The screen state follows the load states of the paged list.
     */
    fun onLoadStates(loadStates: CombinedLoadStates, itemCount: Int) {
        setState(PagingUtils.getPagingListState(loadStates, itemCount))
    }
}
