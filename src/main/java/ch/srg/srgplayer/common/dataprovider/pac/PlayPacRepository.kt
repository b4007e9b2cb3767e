/*
 * Serves PAC pages and the content of their sections to the screens. Page requests are wrapped in
 * Result through runCatching, while section content calls are suspend functions that throw on
 * failure. Media and show sections load PAGE_SIZE items, and later pages come from
 * getNextMediaList or getNextShowList with a next URL. Sections built from the user's data hand
 * off to PlayDataProvider, and section titles hand off to ModuleStylePacDataProvider.
 */
package ch.srg.srgplayer.common.dataprovider.pac

import android.content.Context
import androidx.lifecycle.LiveData
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.data.pac.Product
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.IlDataProvider.Companion.toBu
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.utils.resultToLiveData
import javax.inject.Inject

/**
 * Pages and sections edited in the PAC (the content editors' tool), and the content of each
 * section: from the integration layer, or from the user's data for the predefined sections.
 * isPreview requests the pages as published (true) or their preview (false).
 */
class PlayPacRepository @Inject constructor(
    private val context: Context,
    private val playDataProvider: PlayDataProvider,
    private val moduleStylePacDataProvider: ModuleStylePacDataProvider,
    private val ilDataProvider: IlDataProvider,
    private val ilService: IlService
) {

    suspend fun getLandingPageByProduct(vendor: Vendor, product: Product, isPreview: Boolean): Result<Page> {
        // A null channel asks for the product's own landing page, not one channel's.
        return runCatching { ilService.getLandingPage(vendor.toBu(), product.name, null, isPreview) }
    }

    /**
     * A page by id; with a channel, the landing page of that radio channel.
     */
    suspend fun getPage(vendor: Vendor, pageUrn: String, isPreview: Boolean, channel: String?): Result<Page> {
        return runCatching {
            // A channel takes precedence: pageUrn is then ignored, and the product is fixed to
            // PLAY_AUDIO.
            if (channel != null) {
                ilService.getLandingPage(vendor.toBu(), Product.PLAY_AUDIO.name, channel, isPreview)
            } else {
                ilService.getPage(vendor.toBu(), pageUrn, isPreview)
            }
        }
    }

    suspend fun getPageForTopic(vendor: Vendor, topicUrn: String, isPreview: Boolean): Result<Page> {
        return runCatching { ilService.getTopicPage(vendor.toBu(), topicUrn, isPreview) }
    }

    suspend fun getPageForShow(vendor: Vendor, product: Product, showUrn: String, isPreview: Boolean): Result<Page> {
        return runCatching { ilService.getShowPage(vendor.toBu(), showUrn, product.name, isPreview) }
    }

    /**
     * A section by id, as published (true) or its preview (false).
     */
    suspend fun getSection(vendor: Vendor, sectionId: String, isPublished: Boolean): Section {
        // Unlike the page calls, failures are thrown here rather than returned as a Result.
        return ilService.getSection(vendor.toBu(), sectionId, isPublished)
    }

    suspend fun getMediaListFromSectionCall(section: Section, channelId: String?, vendor: Vendor): MediaListResult {
        // Only the first PAGE_SIZE medias are requested, and a null channelId applies no channel
        // filter. Following pages come through getNextMediaList.
        return ilService.getMediaSection(vendor.toBu(), section.id, channelId, IlPaging.Size(PAGE_SIZE), section.isPublished)
    }

    suspend fun getMediaListForMediaSectionWithShowCall(section: Section): MediaListWithShowResult {
        // Uses the section's own vendor and sends no channel filter.
        return ilService.getMediaSectionWithShow(section.vendor.toBu(), section.id, IlPaging.Size(PAGE_SIZE), section.isPublished)
    }

    fun getMediaListForMediaSectionWithShow(section: Section): LiveData<PlayResponse<MediaListWithShowResult>> {
        // Wraps the suspend call with resultToLiveData, giving a PlayResponse LiveData built from
        // the same request.
        return resultToLiveData { getMediaListForMediaSectionWithShowCall(section) }
    }

    suspend fun getShowListForShowSectionCall(section: Section, channelId: String?): ShowListResult {
        // Same paging and published flag as the media section call, using the section's vendor.
        return ilService.getShowSection(section.vendor.toBu(), section.id, channelId, IlPaging.Size(PAGE_SIZE), section.isPublished)
    }

    suspend fun getTopicListForSectionCall(section: Section): TopicListResult {
        // AUDIO maps to RADIO; any other media type, null included, maps to TV. The section id
        // plays no part: the whole topic list of that transmission is returned.
        val transmission = if (section.mediaType == MediaType.AUDIO) Transmission.RADIO else Transmission.TV
        return ilDataProvider.getTopicList(section.vendor, transmission)
    }

    /**
     * The episodes of a show, for the show page's "AvailableEpisodes" section.
     */
    suspend fun getMediaListFromShowPageCall(showUrn: String): MediaListResult {
        // Limited to PAGE_SIZE episodes, unlike IlDataProvider.getLatestMediaByShowUrn, which asks
        // for all of them.
        return ilService.getLatestMediaByShowUrn(showUrn, IlPaging.Size(PAGE_SIZE))
    }

    suspend fun getNextMediaList(nextUrl: String): MediaListResult {
        // nextUrl must be a next URL taken from an earlier media list result, and it is requested
        // as given.
        return ilService.getMediaListNextUrl(nextUrl)
    }

    suspend fun getNextShowList(nextUrl: String): ShowListResult {
        return ilService.getShowListNextUrl(nextUrl)
    }

    fun getSimpleSection(section: Section): Section {
        // A section that already has a non-blank title comes back unchanged.
        return moduleStylePacDataProvider.getSimpleSection(section)
    }

    fun getWatchLaterMediasLiveData(mediaType: MediaType?, channelId: String?): LiveData<Result<MediaListResult>> {
        // Each call creates a new LiveData, so callers should keep the instance they observe.
        return playDataProvider.getWatchLaterMediasLiveData(mediaType, channelId)
    }

    fun getContinueStreamingMediasLiveData(mediaType: MediaType?, channelId: String?): LiveData<Result<MediaListResult>> {
        return playDataProvider.getContinueStreamingMediasLiveData(mediaType, channelId)
    }

    /**
     * With both defaults left null, all visible favourite shows are returned.
     */
    fun getFavoriteShowsLiveData(mediaType: MediaType? = null, channelId: String? = null): LiveData<PlayResponse<ShowListResult>> {
        return playDataProvider.getFavoriteShowsLiveData(mediaType, channelId)
    }

    fun getLatestEpisodeFromFavoritesLiveData(mediaType: MediaType?, channelId: String?, maxCount: Int): LiveData<PlayResponse<MediaListResult>> {
        return playDataProvider.getLatestEpisodeFromFavoritesLiveData(mediaType, channelId, maxCount)
    }

    companion object {
        /**
         * Items per request for the section and show-page calls above.
         */
        const val PAGE_SIZE = 20
    }
}
