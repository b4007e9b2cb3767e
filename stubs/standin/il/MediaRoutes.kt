// Stand-in for the broadcaster's integration-layer server: media compositions, medias and media lists.
package standin.il

import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult

class MediaRoutes(private val content: IlContent) {

    fun register(server: IlStandInServer) {
        server.route("GET", "integrationlayer/2.0/mediaComposition/byUrn/{urn}") { r -> Response.json(composition(r)) }
        server.route("GET", "integrationlayer/2.0/media/byUrn/{urn}") { r ->
            Response.json(content.mediaModel(media(r.param("urn")), r.base, r.now))
        }
        server.route("GET", "integrationlayer/2.0/mediaList/byUrns") { r ->
            mediaList(r, r.list("urns").mapNotNull { urn -> content.idOf(urn)?.let { content.media(it) } }, null)
        }
        server.route("GET", "integrationlayer/2.0/mediaList/latest/byShowUrn/{showUrn}") { r ->
            val show = content.idOf(r.param("showUrn"))?.let { content.show(it) } ?: throw NotFoundException("No show ${r.param("showUrn")}")
            mediaList(r, content.episodesOf(show.id, r.now), 10)
        }
        server.route("GET", "integrationlayer/2.0/mediaList/latestEpisodes/byShowUrns") { r ->
            val showIds = r.list("urns").mapNotNull { content.idOf(it) }
            mediaList(r, showIds.flatMap { content.episodesOf(it, r.now) }.sortedByDescending { content.mediaDate(it, r.now) }, 10)
        }
        server.route("GET", "integrationlayer/2.0/{bu}/mediaList/{mediaType}/episodes/byDate/{date}") { r ->
            content.checkBu(r)
            val day = java.time.LocalDate.parse(r.param("date"))
            val channelId = r.query["channelId"]
            mediaList(r, content.file.medias.filter {
                it.type == "EPISODE" && it.mediaType.equals(r.param("mediaType"), true) && (channelId == null || it.channelId == channelId) &&
                    content.today(content.mediaDate(it, r.now)) == day && !content.mediaDate(it, r.now).after(r.now)
            }.sortedByDescending { content.mediaDate(it, r.now) }, 10)
        }
        server.route("GET", "integrationlayer/2.0/{bu}/mediaList/{mediaType}/livestreams") { r ->
            content.checkBu(r)
            val channelId = r.query["channelId"]
            mediaList(r, content.file.medias.filter {
                content.isLive(it) && it.mediaType.equals(r.param("mediaType"), true) && (channelId == null || it.channelId == channelId)
            }, null)
        }
    }

    private fun media(urn: String): CMedia = content.idOf(urn)?.let { content.media(it) } ?: throw NotFoundException("No media $urn")

    private fun mediaList(r: Request, medias: List<CMedia>, defaultSize: Int?): Response {
        val (page, next) = r.page(medias, defaultSize)
        return Response.json(MediaListResult(page.map { content.mediaModel(it, r.base, r.now) }, next))
    }

    /**
     * The composition of a media, or of one of its chapters or segments: the full-length media and
     * its chapters, the one asked for as chapterUrn (a segment's media, with segmentUrn set).
     */
    private fun composition(r: Request): MediaComposition {
        val urn = r.param("urn")
        val id = content.idOf(urn) ?: throw NotFoundException("No media $urn")
        val media = content.media(id)
            ?: content.file.medias.firstOrNull { m -> m.chapters.any { it.id == id } || m.segments.any { it.id == id } }
            ?: throw NotFoundException("No media $urn")
        val withSegments = !r.flag("onlyChapters", false)
        val main = content.chapterModel(media, r.base, r.now, withSegments)
        val chapters = listOf(main) + media.chapters.map { content.partChapterModel(media, it, r.base, r.now) }
        val segment = media.segments.firstOrNull { it.id == id }
        val chapterUrn = if (segment != null) main.urn else chapters.first { it.id == id }.urn
        val show = content.show(media.showId)
        return MediaComposition(
            chapterUrn = chapterUrn, chapterList = chapters,
            segmentUrn = segment?.takeIf { withSegments }?.let { main.segmentList?.first { s -> s.id == it.id }?.urn },
            show = show?.let { content.showModel(it, r.base, r.now) },
            channel = content.channel(media.channelId)?.let { content.channelModel(it, r.base) },
            topicList = content.mediaModel(media, r.base, r.now).topicList,
            comScoreAnalyticsLabels = mapOf("ns_st_pl" to (show?.title ?: media.title), "ns_st_ty" to media.mediaType.lowercase()),
            analyticsLabels = mapOf("media_bu_distributor" to content.vendor.name),
        )
    }
}
