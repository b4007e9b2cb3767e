// Stand-in for the broadcaster's integration-layer server: the content file (content.json beside
// this file, on the class path) as read by IlStandInServer, and the models computed from it.
package standin.il

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Presentation
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.Quality
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.dataProvider.integrationlayer.data.remote.Resource
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Segment
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Song
import ch.srg.dataProvider.integrationlayer.data.remote.Artist
import ch.srg.dataProvider.integrationlayer.data.remote.StreamingMethod
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.dataProvider.integrationlayer.data.remote.Variant
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import com.google.gson.Gson
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

/** The content file as written: ids instead of urns, dates as days from today and times of day. */
data class ContentFile(
    val vendor: String = "RSI",
    val timeZone: String = "Europe/Zurich",
    val channels: List<CChannel> = emptyList(),
    val topics: List<CTopic> = emptyList(),
    val shows: List<CShow> = emptyList(),
    val medias: List<CMedia> = emptyList(),
    val programSchedules: List<CSchedule> = emptyList(),
    val songRotations: List<CSongRotation> = emptyList(),
    val pages: List<CPage> = emptyList(),
    val middleware: CMiddleware = CMiddleware(),
)

class CChannel(val id: String = "", val title: String = "", val transmission: String = "TV")
class CTopic(val id: String = "", val title: String = "", val transmission: String = "TV", val lead: String? = null)
class CShow(
    val id: String = "", val title: String = "", val lead: String? = null, val description: String? = null,
    val transmission: String = "TV", val channelId: String? = null, val topicIds: List<String> = emptyList(),
    val broadcastHint: String? = null, val searchCount: Int = 0, val podcast: Boolean = false,
)
class CPart(val id: String = "", val title: String = "", val lead: String? = null, val markIn: Long = 0, val markOut: Long = 0)
class CVariant(val locale: String = "", val type: String? = null)
class CRelated(val id: String = "", val title: String = "", val description: String? = null, /** A path on the server. */ val url: String? = null)
class CMedia(
    val id: String = "", val type: String = "EPISODE", val mediaType: String = "VIDEO", val showId: String? = null,
    val channelId: String? = null, val title: String = "", val lead: String? = null, val description: String? = null,
    /** Days before today (negative: after today) and time of day of its date. */
    val daysAgo: Int = 0, val time: String = "12:00", val durationSeconds: Long = 60,
    val topicIds: List<String> = emptyList(), val subtitles: List<CVariant> = emptyList(),
    val audioTracks: List<CVariant> = emptyList(), val playableAbroad: Boolean = true, val download: Boolean = false,
    val youthProtection: String? = null, val blockReason: String? = null,
    /** Availability window in days from now (negative: before now); null: open. */
    val validFromDays: Int? = null, val validToDays: Int? = null,
    val presentation: String = "DEFAULT", val views: Int = 0,
    val chapters: List<CPart> = emptyList(), val segments: List<CPart> = emptyList(),
    val relatedContent: List<CRelated> = emptyList(),
)
class CSlot(
    val start: String = "00:00", val minutes: Int = 60, val title: String = "", val showId: String? = null,
    val genre: String? = null, val lead: String? = null, val subtitle: String? = null, val season: Int? = null,
    val episode: Int? = null, val year: Int? = null, val country: String? = null, val youthProtection: String? = null,
    val subtitles: Boolean = false, val signLanguage: Boolean = false, val audioDescription: Boolean = false,
    val alternateAudio: Boolean = false, val dolby: Boolean = false, val rebroadcast: Boolean = false,
)
class CSchedule(val channelId: String = "", val slots: List<CSlot> = emptyList())
class CSong(val title: String = "", val artist: String = "", val seconds: Int = 180)
class CSongRotation(val channelId: String = "", val everyMinutes: Int = 4, val songs: List<CSong> = emptyList())
class CSource(
    val kind: String = "", val mediaType: String? = null, val topicId: String? = null, val showId: String? = null,
    val ids: List<String> = emptyList(), val transmission: String? = null,
)
class CSection(
    val id: String = "", val type: String = "", val representation: Section.Representation = Section.Representation(),
    val mediaType: String? = null, val published: Boolean = true, val source: CSource? = null,
)
class CPage(
    val id: String = "", val product: String? = null, val channelId: String? = null, val topicId: String? = null,
    val showId: String? = null, val title: String? = null, val sections: List<CSection> = emptyList(),
    val description: String? = null,
)
class CUpdateRule(val belowVersion: String = "", val type: String = "Optional", val text: String? = null)
class CWhatsNew(val version: String = "", val title: String? = null, val items: List<String> = emptyList())
class CStatusMessage(val id: String = "", val text: String = "", val bu: String? = null)
data class CMiddleware(
    val updates: List<CUpdateRule> = emptyList(),
    val whatsNew: List<CWhatsNew> = emptyList(),
    val statusMessages: List<CStatusMessage> = emptyList(),
)

/**
 * The content of the server, with the models of the library built from it for one base url
 * (images and streams point back at the server) and one moment ([now]).
 */
class IlContent(val file: ContentFile) {
    val vendor: Vendor = Vendor.valueOf(file.vendor)
    val bu: String = vendor.name.lowercase()
    val zone: ZoneId = ZoneId.of(file.timeZone)

    fun urn(kind: String, id: String) = "urn:$bu:$kind:$id"

    fun showUrn(s: CShow) = urn("show:${s.transmission.lowercase()}", s.id)

    fun idOf(urn: String): String? = urn.split(":").takeIf { it.size >= 4 && it[0] == "urn" && it[1] == bu }?.last()

    /** Throws NotFoundException unless the request's {bu} is the content's. */
    fun checkBu(r: Request) {
        if (!r.param("bu").equals(bu, true)) throw NotFoundException("No business unit ${r.param("bu")}")
    }

    fun today(now: Date): LocalDate = now.toInstant().atZone(zone).toLocalDate()

    fun at(day: LocalDate, time: String): Date = Date.from(ZonedDateTime.of(day, LocalTime.parse(time), zone).toInstant())

    // Dates here follow each request's now, unlike the integration layer, whose media keep a fixed
    // date: daysAgo 2 with time 12:00 gives noon two days before today in the content's zone, and
    // daysAgo -1 gives noon tomorrow.
    fun mediaDate(m: CMedia, now: Date): Date = at(today(now).minusDays(m.daysAgo.toLong()), m.time)

    fun channel(id: String?): CChannel? = file.channels.firstOrNull { it.id == id }
    fun show(id: String?): CShow? = file.shows.firstOrNull { it.id == id }
    fun topic(id: String?): CTopic? = file.topics.firstOrNull { it.id == id }
    fun media(id: String?): CMedia? = file.medias.firstOrNull { it.id == id }

    fun isLive(m: CMedia) = m.type == "LIVESTREAM" || m.type == "SCHEDULED_LIVESTREAM"

    fun mediaUrnKind(m: CMedia) = m.mediaType.lowercase()

    // region models

    fun channelModel(c: CChannel, base: String) =
        Channel(c.id, vendor, c.title, Transmission.valueOf(c.transmission), ImageUrl("${base}images/channel/${c.id}"))

    fun topicModel(t: CTopic, base: String) = Topic(
        t.id, vendor, urn("topic", t.id), t.title, Transmission.valueOf(t.transmission), t.lead, null,
        ImageUrl("${base}images/topic/${t.id}"),
    )

    fun showModel(s: CShow, base: String, now: Date) = Show(
        id = s.id, vendor = vendor, urn = showUrn(s), title = s.title, lead = s.lead,
        description = s.description, imageUrl = ImageUrl("${base}images/show/${s.id}"),
        podcastImageUrl = if (s.podcast) ImageUrl("${base}images/podcast/${s.id}") else null,
        podcastImageIsFallbackUrl = !s.podcast, transmission = Transmission.valueOf(s.transmission),
        primaryChannelId = s.channelId, topicList = s.topicIds.mapNotNull { topic(it) }.map { topicModel(it, base) },
        broadcastInformation = s.broadcastHint?.let { Show.BroadcastInformation(it) },
        numberOfEpisodes = episodesOf(s.id, now).size,
    )

    /** The episodes of a show published until [now], newest first. */
    fun episodesOf(showId: String, now: Date): List<CMedia> =
        file.medias.filter { it.showId == showId && it.type == "EPISODE" && !mediaDate(it, now).after(now) }
            .sortedByDescending { mediaDate(it, now) }

    fun blockReason(m: CMedia, now: Date): BlockReason? {
        m.blockReason?.let { return BlockReason.valueOf(it) }
        if (validFrom(m, now)?.after(now) == true) return BlockReason.STARTDATE
        if (validTo(m, now)?.before(now) == true) return BlockReason.ENDDATE
        return null
    }

    // The availability window also moves with now. A validFromDays of 1 gives now plus 86,400,000
    // ms, so blockReason reports STARTDATE unless the media names its own reason. A validToDays of
    // -1 gives a day ago, so blockReason reports ENDDATE. A media in the file never becomes
    // available or expires as time passes.
    private fun validFrom(m: CMedia, now: Date) = m.validFromDays?.let { Date(now.time + it * DAY) }
    private fun validTo(m: CMedia, now: Date) = m.validToDays?.let { Date(now.time + it * DAY) }

    fun mediaModel(m: CMedia, base: String, now: Date) = Media(
        id = m.id, mediaType = MediaType.valueOf(m.mediaType), vendor = vendor, urn = urn(mediaUrnKind(m), m.id),
        title = m.title, lead = m.lead, description = m.description, imageUrl = ImageUrl("${base}images/media/${m.id}"),
        type = Type.valueOf(m.type), date = mediaDate(m, now), duration = m.durationSeconds * 1000,
        blockReason = blockReason(m, now), validFrom = validFrom(m, now), validTo = validTo(m, now),
        youthProtectionColor = m.youthProtection?.let { YouthProtectionColor.valueOf(it) },
        playableAbroad = m.playableAbroad,
        podcastHdUrl = if (m.download) "${base}streams/download/${m.id}.mp4" else null,
        podcastSdUrl = if (m.download) "${base}streams/download/${m.id}.wav" else null,
        relatedContentList = m.relatedContent.map { RelatedContent(it.id, it.title, it.description, it.url?.let { url -> base + url.trimStart('/') }) }.ifEmpty { null },
        presentation = Presentation.valueOf(m.presentation),
        show = show(m.showId)?.let { showModel(it, base, now) },
        channel = channel(m.channelId)?.let { channelModel(it, base) },
        topicList = m.topicIds.mapNotNull { topic(it) }.map { topicModel(it, base) }.ifEmpty { null },
        subtitleList = m.subtitles.map { Variant(it.locale, it.type) }.ifEmpty { null },
        audioTrackList = m.audioTracks.map { Variant(it.locale, it.type) }.ifEmpty { null },
    )

    /**
     * The streams of a media (none while it is blocked): an MP4 url and a WAV url of the same sound; a DASH manifest
     * of its tracks when it declares audio tracks.
     */
    fun resources(m: CMedia, base: String, now: Date): List<Resource> {
        if (blockReason(m, now) != null) return emptyList()
        val presentation = Presentation.valueOf(m.presentation)
        val labels = mapOf("ns_st_cs" to "0x0", "ns_st_li" to if (isLive(m)) "1" else "0")
        if (isLive(m) && m.mediaType == "AUDIO") {
            return listOf(
                Resource(
                    url = "${base}streams/live/${m.id}/manifest.mpd", quality = Quality.HD, streamingMethod = StreamingMethod.DASH,
                    presentation = presentation, mimeType = "application/dash+xml", live = true, dvr = true,
                    tokenType = Resource.TokenType.AKAMAI, comScoreAnalyticsLabels = labels,
                )
            )
        }
        if (isLive(m)) {
            val dvr = m.mediaType == "VIDEO"
            return listOf(
                Resource(
                    url = "${base}streams/live/${m.id}.wav", quality = Quality.HD, streamingMethod = StreamingMethod.PROGRESSIVE,
                    presentation = presentation, mimeType = "audio/wav", live = true, dvr = dvr,
                    windowDvrOffset = if (dvr) now.time - 2 * HOUR else null, tokenType = Resource.TokenType.AKAMAI,
                    comScoreAnalyticsLabels = labels,
                )
            )
        }
        if (m.audioTracks.isNotEmpty()) {
            return listOf(
                Resource(
                    url = "${base}streams/ondemand/${m.id}/manifest.mpd", quality = Quality.HD, streamingMethod = StreamingMethod.DASH,
                    presentation = presentation, mimeType = "application/dash+xml", comScoreAnalyticsLabels = labels,
                )
            )
        }
        return listOf(Quality.HD to "mp4", Quality.SD to "wav").map { (quality, extension) ->
            Resource(
                url = "${base}streams/ondemand/${m.id}.$extension", quality = quality,
                streamingMethod = StreamingMethod.PROGRESSIVE, presentation = presentation,
                mimeType = if (extension == "mp4") "video/mp4" else "audio/wav", comScoreAnalyticsLabels = labels,
            )
        }
    }

    fun chapterModel(m: CMedia, base: String, now: Date, withSegments: Boolean): Chapter {
        val media = mediaModel(m, base, now)
        val chapterLabels = mapOf(
            "ns_st_ci" to m.id, "ns_st_pr" to (show(m.showId)?.title ?: m.title), "ns_st_ep" to m.title,
            "ns_st_cl" to (m.durationSeconds * 1000).toString(),
        )
        return Chapter(
            media.id, media.mediaType, media.vendor, media.urn, media.title, media.lead, media.description, media.imageUrl,
            media.imageTitle, media.imageCopyright, media.imageFocalPoint, media.type, media.date, media.duration,
            media.blockReason, media.validFrom, media.validTo, media.youthProtectionColor, media.playableAbroad,
            media.podcastHdUrl, media.podcastSdUrl, media.relatedContentList, media.socialCountList, media.aspectRatio,
            media.assignedBy,
            resources = resources(m, base, now),
            segmentList = if (!withSegments) null else if (isLive(m) && m.mediaType == "AUDIO") programSegments(m, base, now)
                else m.segments.map { segmentModel(m, it, base, now) }.ifEmpty { null },
            resourceReferenceDate = if (isLive(m)) Date(now.time - 2 * HOUR) else null,
            comScoreAnalyticsLabels = chapterLabels,
            analyticsLabels = mapOf("media_urn" to media.urn, "media_title" to media.title),
        )
    }

    /** A chapter cut from [m] (its part [p]), playing the same stream. */
    fun partChapterModel(m: CMedia, p: CPart, base: String, now: Date): Chapter {
        val main = chapterModel(m, base, now, false)
        return main.copy(
            id = p.id, urn = urn(mediaUrnKind(m), p.id), title = p.title, lead = p.lead, type = Type.CLIP,
            duration = (p.markOut - p.markIn) * 1000, imageUrl = ImageUrl("${base}images/media/${p.id}"),
            fullLengthUrn = main.urn, comScoreAnalyticsLabels = main.comScoreAnalyticsLabels.orEmpty() + ("ns_st_ci" to p.id),
        )
    }

    fun segmentModel(m: CMedia, p: CPart, base: String, now: Date) = Segment(
        id = p.id, mediaType = MediaType.valueOf(m.mediaType), vendor = vendor, urn = urn(mediaUrnKind(m), p.id),
        title = p.title, lead = p.lead, imageUrl = ImageUrl("${base}images/media/${p.id}"), date = mediaDate(m, now),
        duration = (p.markOut - p.markIn) * 1000, blockReason = blockReason(m, now),
        markIn = p.markIn * 1000, markOut = p.markOut * 1000,
    )

    /** A live radio's programmes of today as segments of its stream: marks from its reference date (two hours ago). */
    private fun programSegments(m: CMedia, base: String, now: Date): List<Segment>? {
        val reference = now.time - 2 * HOUR
        return programs(m.channelId ?: return null, today(now), base, now).map { p ->
            Segment(
                id = idOf(p.mediaUrn!!)!!, mediaType = MediaType.AUDIO, vendor = vendor, urn = p.mediaUrn!!, title = p.title,
                imageUrl = p.imageUrl!!, date = p.startTime, duration = p.endTime.time - p.startTime.time,
                markIn = p.startTime.time - reference, markOut = p.endTime.time - reference,
            )
        }.ifEmpty { null }
    }

    /**
     * The programmes of a channel on [day], from its daily schedule; each links the episode of its show that starts with it,
     * or, on a channel with a live radio, its part of the live stream (a segment of it).
     */
    fun programs(channelId: String, day: LocalDate, base: String, now: Date): List<Program> {
        val schedule = file.programSchedules.firstOrNull { it.channelId == channelId } ?: return emptyList()
        val live = file.medias.firstOrNull { isLive(it) && it.mediaType == "AUDIO" && it.channelId == channelId }
        // Each day gets the same slots of the channel's schedule at that day's dates, unlike a
        // real guide. A slot at 20:00 of 90 minutes runs from 20:00 to 21:30 in the content's zone
        // on any day asked. Its episode is a media of the slot's show dated exactly at that start
        // and not after now.
        return schedule.slots.map { slot ->
            val start = at(day, slot.start)
            val end = Date(start.time + slot.minutes * MINUTE)
            val episode = slot.showId?.let { showId ->
                file.medias.firstOrNull { it.showId == showId && mediaDate(it, now) == start && !mediaDate(it, now).after(now) }
            }
            Program(
                title = slot.title, subtitle = slot.subtitle, startTime = start, endTime = end, lead = slot.lead,
                show = show(slot.showId)?.let { showModel(it, base, now) },
                imageUrl = ImageUrl("${base}images/program/${channelId}-${slot.start.replace(":", "")}"),
                mediaUrn = live?.let { urn(mediaUrnKind(it), "${it.id}-${slot.start.replace(":", "")}") } ?: episode?.let { urn(mediaUrnKind(it), it.id) },
                genre = slot.genre,
                seasonNumber = slot.season, episodeNumber = slot.episode, productionYear = slot.year,
                productionCountry = slot.country, youthProtectionColor = slot.youthProtection?.let { YouthProtectionColor.valueOf(it) },
                subtitlesAvailable = slot.subtitles, signLanguageAvailable = slot.signLanguage,
                audioDescriptionAvailable = slot.audioDescription, alternateAudioAvailable = slot.alternateAudio,
                dolbyDigitalAvailable = slot.dolby, isRebroadcast = slot.rebroadcast,
            )
        }.sortedBy { it.startTime }
    }

    /**
     * The songs of a radio channel, newest first: one song every everyMinutes of its rotation, in
     * rotation order, over the 24 hours until [now]; the one started last plays now.
     */
    fun songs(channelId: String, now: Date): List<Song> {
        // The song list is computed from the rotation, not from what was played. With everyMinutes
        // 4 the step is 240,000 ms, giving 360 songs over the day, newest first, each starting at
        // a multiple of the step counted from the epoch. Slot number s plays songs[s % size].
        // Every song whose start plus its length covers now is marked as playing, which is two
        // songs when a 300-second song sits in a 4-minute step.
        val rotation = file.songRotations.firstOrNull { it.channelId == channelId } ?: return emptyList()
        if (rotation.songs.isEmpty()) return emptyList()
        val step = rotation.everyMinutes * MINUTE
        val last = now.time / step
        return (0 until (DAY / step)).map { k ->
            val slot = last - k
            val song = rotation.songs[(slot % rotation.songs.size).toInt()]
            val start = slot * step
            val duration = song.seconds * 1000L
            Song(song.title, Artist(song.artist), Date(start), duration, now.time in start until start + duration)
        }
    }

    companion object {
        const val MINUTE = 60_000L
        const val HOUR = 60 * MINUTE
        const val DAY = 24 * HOUR

        /** Reads the content file from the class path (standin/il/content.json). */
        fun load(): IlContent {
            val stream = IlContent::class.java.getResourceAsStream("/standin/il/content.json")
                ?: throw IllegalStateException("standin/il/content.json is not on the class path")
            return stream.reader(Charsets.UTF_8).use { IlContent(Gson().fromJson(it, ContentFile::class.java)) }
        }
    }
}
