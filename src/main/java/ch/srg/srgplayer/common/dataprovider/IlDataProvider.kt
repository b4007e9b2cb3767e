/*
 * Offers the integration layer calls the screens need as suspend functions over IlService. Each
 * call turns the app's Vendor into the service's Bu through toBu, which matches enum names. Most
 * calls return the service result as it comes. The song list is wrapped in a Result, and the
 * programme list picks radio or TV from the urn of the livestream being played.
 */
package ch.srg.srgplayer.common.dataprovider

import ch.srg.dataProvider.integrationlayer.data.remote.ChannelListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramComposition
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.SongListResult
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import javax.inject.Inject

/**
 * The integration-layer requests of the app's screens, by vendor. Failures are thrown, except where
 * a Result is returned.
 */
class IlDataProvider @Inject constructor(private val ilService: IlService) {

    suspend fun getMedia(urn: String): Media {
        return ilService.getMedia(urn)
    }

    suspend fun getAlphabeticalShows(vendor: Vendor, transmission: Transmission): ShowListResult {
        // A null channel id means no channel filter. Unlimited paging asks for every show in a
        // single request.
        return ilService.getShowListAlphabetical(vendor.toBu(), transmission, null, IlPaging.Unlimited)
    }

    suspend fun getRadioAlphabeticalShowsByChannelId(vendor: Vendor, channelId: String): ShowListResult {
        // The same alphabetical request, limited to radio and to one channel.
        return ilService.getShowListAlphabetical(vendor.toBu(), Transmission.RADIO, channelId, IlPaging.Unlimited)
    }

    suspend fun getMostSearchedShows(vendor: Vendor, transmission: Transmission?): ShowListResult {
        // A null transmission is passed through, so the service decides what an unfiltered request
        // returns.
        return ilService.getMostSearchedShows(vendor.toBu(), transmission)
    }

    suspend fun getTopicList(vendor: Vendor, transmission: Transmission): TopicListResult {
        return ilService.getTopicList(vendor.toBu(), transmission)
    }

    suspend fun getChannelList(vendor: Vendor, transmission: Transmission): ChannelListResult {
        return ilService.getChannelList(vendor.toBu(), transmission)
    }

    suspend fun getShow(showUrn: String): Show {
        return ilService.getShow(showUrn)
    }

    /**
     * The latest episodes of a show, newest first.
     */
    suspend fun getLatestMediaByShowUrn(showUrn: String): MediaListResult {
        // Unlimited paging fetches every episode, unlike the page-sized PAC section call.
        return ilService.getLatestMediaByShowUrn(showUrn, IlPaging.Unlimited)
    }

    suspend fun getLivestreams(vendor: Vendor, mediaType: MediaType, channelId: String? = null): MediaListResult {
        // Without a channel id, the livestreams of every channel of that media type are requested.
        return ilService.getLivestreams(vendor.toBu(), mediaType, channelId)
    }

    /**
     * Today's programmes of a channel. The media urn is the livestream being played, which tells
     * radio from TV channels.
     */
    suspend fun getProgramListByChannel(vendor: Vendor, channelId: String, mediaUrn: String?): ProgramComposition {
        // An urn containing ":audio:", such as "urn:x:audio:42", selects RADIO. A null urn or a
        // video urn selects TV. The last argument is passed as null.
        val transmission = if (mediaUrn?.contains(":audio:") == true) Transmission.RADIO else Transmission.TV
        return ilService.getProgramListComposition(vendor.toBu(), transmission, channelId, null)
    }

    suspend fun getRadioSongListByChannelId(vendor: Vendor, channelId: String, paging: IlPaging): Result<SongListResult> {
        // Failures come back as Result.failure rather than being thrown, so callers must check the
        // Result.
        return runCatching { ilService.getSongList(vendor.toBu(), channelId, paging) }
    }

    companion object {
        /**
         * Bu.valueOf throws IllegalArgumentException when no Bu constant has the vendor's enum
         * name, so both enums must use the same names.
         */
        fun Vendor.toBu(): Bu = Bu.valueOf(name)
    }
}
