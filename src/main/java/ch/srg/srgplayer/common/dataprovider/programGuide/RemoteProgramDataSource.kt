/*
 * Reads one day's TV guide and the video livestreams for the vendor's business unit from
 * IlService. Both calls map the vendor to Bu with Bu.valueOf on its name, which throws
 * IllegalArgumentException if no Bu has that name.
 */
package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramCompositionListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The TV programme guide of a day, from the integration layer.
 */
class RemoteProgramDataSource(private val vendor: Vendor, private val ilService: IlService) {

    suspend fun getProgramGuide(date: Date): ProgramCompositionListResult {
        // Locale.ROOT keeps the digits ASCII. The day is taken in the default time zone, so an
        // instant late in the evening in UTC can fall on the next local day.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date)
        return ilService.getTvProgramGuide(Bu.valueOf(vendor.name), day, null)
    }

    /**
     * The urns of the TV livestreams, by channel id.
     */
    suspend fun getLivestreamUrns(): Map<String, String> {
        // Livestreams with no channel are dropped. If two livestreams share a channel id, toMap
        // keeps the later urn.
        return ilService.getLivestreams(Bu.valueOf(vendor.name), MediaType.VIDEO, null).list
            .mapNotNull { media -> media.channel?.let { it.id to media.urn } }.toMap()
    }
}
