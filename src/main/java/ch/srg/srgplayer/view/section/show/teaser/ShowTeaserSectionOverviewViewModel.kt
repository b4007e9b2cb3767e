/*
 * Builds the show teaser screen's data from sectionInfoResponse: each usable section response
 * starts a repository load of the media list with its show. That one shared source feeds both the
 * show LiveData and the adapter item list. Mapping the list also pushes a PlayState for every
 * response, and the list builder then reads that state back, so the state has to be set before the
 * list is built.
 */
package ch.srg.srgplayer.view.section.show.teaser

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.view.section.BaseSectionOverviewViewModel
import javax.inject.Inject

/**
 * Loads the show and the media list of a section.
 */
class ShowTeaserSectionOverviewViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    channelDataRepository: ChannelDataRepository,
    val playPacRepository: PlayPacRepository,
    val vendor: Vendor
) : BaseSectionOverviewViewModel(application, savedStateHandle, channelDataRepository) {

  val show: LiveData<Show?>
  /**
   * Replaced in init by the mapped LiveData; the list mapping below reads this property to reuse
   * its last emitted value.
   */
  var mediaListWithShowResult: LiveData<List<ItemData>> = MediatorLiveData()

  init {
    // When the section response failed or has no body, switchMap gets null and no new load starts.
    val data = sectionInfoResponse.switchMap {
      if (it.isSuccess && it.bodyOrNull() != null) {
        playPacRepository.getMediaListForMediaSectionWithShow(it.bodyOrNull()!!)
      } else {
        null
      }
    }
    this.show = data.map { pagesPageListResponse ->
      (pagesPageListResponse.bodyOrNull() as MediaListWithShowResult?)?.show
    }
    this.mediaListWithShowResult = data.map { listResult ->
      when (listResult) {
        is PlayResponse.Loading -> {
          setState(PlayState.Loading)
        }
        is PlayResponse.Error -> {
          setState(PlayState.NoInternetError)
        }
        is PlayResponse.Success<*> -> {
          setState(if (listResult.body != null) {
            PlayState.Success
          } else {
            PlayState.NoContentError
          })
        }
      }
      val list = mutableListOf<ItemData>()
      if (listResult?.isSuccess == true && listResult.bodyOrNull() != null) {
        val listWithShows = listResult.bodyOrNull() as MediaListWithShowResult
        listWithShows.show?.let { show ->
          val sectionInfo = sectionInfoResponse.value?.bodyOrNull()
          sectionInfo?.let {
            list.add(ItemData.SectionWithShowItemData(it, show))
          }
        }
        for (media in listWithShows) {
          list.add(ItemData.MediaItemData(media))
        }
      } else if (state.value == PlayState.Loading && !mediaListWithShowResult.value.isNullOrEmpty()) {
        mediaListWithShowResult.value?.let {
          list.addAll(it)
        }
      }
      // Example: a successful result with a show and zero media yields the section header followed
      // by one EmptyItemData, while a loading result with no earlier list yields an empty list.
      if (list.none { it is ItemData.MediaItemData } && state.value != PlayState.Loading) {
        list.add(ItemData.EmptyItemData())
      }
      list
    }
  }
}
