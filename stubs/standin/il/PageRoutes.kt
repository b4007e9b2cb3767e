// Stand-in for the broadcaster's integration-layer server: pages of sections (landing pages, pages
// by id, by topic and by show) and the contents of their sections.
package standin.il

import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult

/**
 * A section's content comes from its source: "latest" (medias of a media type and channel, newest
 * first), "topic" (medias of a topic), "show" (episodes of a show), "medias" (the ids listed),
 * "mostPopular" (by views), "livestreams", "shows" (the ids listed), "showsByTopic",
 * "showsByTransmission". A topic without a page of its own gets one with the latest medias of the
 * topic, a show one with its available episodes.
 */
class PageRoutes(private val content: IlContent) {

    private val topicPages: List<CPage> = content.file.topics.filter { t -> content.file.pages.none { it.topicId == t.id } }.map { t ->
        CPage(
            "topic-${t.id}", topicId = t.id, title = t.title,
            sections = listOf(
                CSection(
                    "topic-${t.id}-latest", "MediaSection", Section.Representation("Swimlane", t.title),
                    source = CSource("topic", topicId = t.id),
                )
            ),
        )
    }

    private val showPages: List<CPage> = content.file.shows.filter { s -> content.file.pages.none { it.showId == s.id } }.map { s ->
        CPage(
            "show-${s.id}", showId = s.id, title = s.title,
            sections = listOf(CSection("show-${s.id}-episodes", "SimpleSection", Section.Representation("AvailableEpisodes", s.title))),
        )
    }

    private val pages = content.file.pages + topicPages + showPages

    fun register(server: IlStandInServer) {
        server.route("GET", "integrationlayer/2.0/{bu}/page/landingPage/byProduct/{product}") { r ->
            content.checkBu(r)
            val channelId = r.query["channelId"]
            val page = pages.firstOrNull { it.product == r.param("product") && it.channelId == channelId }
                ?: throw NotFoundException("No landing page ${r.param("product")} for channel $channelId")
            Response.json(pageModel(page, r))
        }
        server.route("GET", "integrationlayer/2.0/{bu}/page/byId/{pageId}") { r ->
            content.checkBu(r)
            Response.json(pageModel(pages.firstOrNull { it.id == r.param("pageId") } ?: throw NotFoundException("No page ${r.param("pageId")}"), r))
        }
        server.route("GET", "integrationlayer/2.0/{bu}/page/byTopicUrn/{topicUrn}") { r ->
            content.checkBu(r)
            val topicId = content.idOf(r.param("topicUrn"))
            Response.json(pageModel(pages.firstOrNull { it.topicId != null && it.topicId == topicId }
                ?: throw NotFoundException("No page for topic ${r.param("topicUrn")}"), r))
        }
        server.route("GET", "integrationlayer/2.0/{bu}/page/byShowUrn/{showUrn}") { r ->
            content.checkBu(r)
            val showId = content.idOf(r.param("showUrn"))
            Response.json(pageModel(pages.firstOrNull { it.showId != null && it.showId == showId }
                ?: throw NotFoundException("No page for show ${r.param("showUrn")}"), r))
        }
        server.route("GET", "integrationlayer/2.0/{bu}/section/byId/{sectionId}") { r ->
            content.checkBu(r)
            Response.json(sectionModel(section(r)))
        }
        server.route("GET", "integrationlayer/2.0/{bu}/section/mediaSection/{sectionId}") { r ->
            content.checkBu(r)
            val (page, next) = r.page(medias(section(r).source, r), 10)
            Response.json(MediaListResult(page.map { content.mediaModel(it, r.base, r.now) }, next))
        }
        server.route("GET", "integrationlayer/2.0/{bu}/section/showSection/{sectionId}") { r ->
            content.checkBu(r)
            val channelId = r.query["channelId"]
            val (page, next) = r.page(shows(section(r).source).filter { channelId == null || it.channelId == channelId }, 10)
            Response.json(ShowListResult(page.map { content.showModel(it, r.base, r.now) }, next))
        }
        server.route("GET", "integrationlayer/2.0/{bu}/section/mediaSectionWithShow/{sectionId}") { r ->
            content.checkBu(r)
            val source = section(r).source
            val show = content.show(source?.showId) ?: throw NotFoundException("Section ${r.param("sectionId")} has no show")
            val (page, next) = r.page(content.episodesOf(show.id, r.now), 10)
            Response.json(MediaListWithShowResult(page.map { content.mediaModel(it, r.base, r.now) }, content.showModel(show, r.base, r.now), next))
        }
    }

    /** A show's page: its available episodes. */
    private fun showPage(show: CShow) = CPage(
        "show-${show.id}", title = show.title,
        sections = listOf(CSection("show-${show.id}-episodes", "SimpleSection", Section.Representation("AvailableEpisodes", show.title))),
    )

    /** A section of any page; one not yet published only with isPublished=false. */
    private fun section(r: Request): CSection = pages.flatMap { it.sections }
        .firstOrNull { it.id == r.param("sectionId") && (it.published || !r.flag("isPublished", true)) }
        ?: throw NotFoundException("No section ${r.param("sectionId")}")

    private fun pageModel(page: CPage, r: Request) = Page(
        page.id, content.vendor, page.title, r.flag("isPublished", true), page.topicId?.let { content.urn("topic", it) },
        page.sections.filter { it.published || !r.flag("isPublished", true) }.map { sectionModel(it) }, page.description,
    )

    private fun sectionModel(s: CSection) =
        Section(s.id, content.vendor, s.type, s.representation, s.mediaType?.let { MediaType.valueOf(it) }, s.published)

    private fun medias(source: CSource?, r: Request): List<CMedia> {
        val published = content.file.medias.filter { !content.isLive(it) && !content.mediaDate(it, r.now).after(r.now) }
        val channelId = r.query["channelId"]
        val newestFirst = compareByDescending<CMedia> { content.mediaDate(it, r.now) }
        return when (source?.kind) {
            "latest" -> published.filter {
                (source.mediaType == null || it.mediaType == source.mediaType) && (channelId == null || it.channelId == channelId)
            }.sortedWith(newestFirst)
            "topic" -> published.filter { source.topicId in it.topicIds }.sortedWith(newestFirst)
            "show" -> content.episodesOf(source.showId.orEmpty(), r.now)
            "medias" -> source.ids.mapNotNull { content.media(it) }
            "mostPopular" -> published.filter { source.mediaType == null || it.mediaType == source.mediaType }.sortedByDescending { it.views }
            "livestreams" -> content.file.medias.filter {
                content.isLive(it) && (source.mediaType == null || it.mediaType == source.mediaType)
            }
            else -> throw NotFoundException("Not a media section source: ${source?.kind}")
        }
    }

    private fun shows(source: CSource?): List<CShow> = when (source?.kind) {
        "shows" -> source.ids.mapNotNull { content.show(it) }
        "showsByTopic" -> content.file.shows.filter { source.topicId in it.topicIds }.sortedBy { it.title }
        "showsByTransmission" -> content.file.shows.filter { it.transmission == source.transmission }.sortedBy { it.title }
        else -> throw NotFoundException("Not a show section source: ${source?.kind}")
    }
}
