// Stand-in for the broadcaster's integration-layer server: text search of medias (with filters and
// aggregations) and of shows.
package standin.il

import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultMediaList
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultWithShowList
import ch.srg.dataProvider.integrationlayer.data.remote.ShowBucket
import ch.srg.dataProvider.integrationlayer.data.remote.TopicBucket
import java.time.LocalDate
import java.util.Locale

class SearchRoutes(private val content: IlContent) {

    fun register(server: IlStandInServer) {
        server.route("GET", "integrationlayer/2.0/{bu}/searchResultMediaList") { r ->
            content.checkBu(r)
            Response.json(searchMedias(r))
        }
        server.route("GET", "integrationlayer/2.0/{bu}/searchResultShowList") { r ->
            content.checkBu(r)
            val words = words(r.query["q"])
            val transmission = when (r.query["mediaType"]?.uppercase()) {
                "VIDEO" -> "TV"
                "AUDIO" -> "RADIO"
                else -> null
            }
            val found = content.file.shows
                .filter { (transmission == null || it.transmission == transmission) && matches(words, it.title, it.lead, it.description) }
                .sortedWith(compareByDescending<CShow> { score(words, it.title) }.thenBy { it.title.lowercase(Locale.ROOT) })
            val (page, next) = r.page(found, 10)
            Response.json(SearchResultWithShowList(next, found.size, page.map { content.showModel(it, r.base, r.now) }, r.query["q"]))
        }
    }

    /**
     * The on-demand medias published until now whose title, texts or show title hold every word of
     * q, filtered and sorted by the request; the aggregations count the medias found by show (without
     * the show filter) and by topic (without the topic filter).
     */
    private fun searchMedias(r: Request): SearchResultMediaList {
        val words = words(r.query["q"])
        val candidates = content.file.medias.filter { m ->
            !content.isLive(m) && !content.mediaDate(m, r.now).after(r.now) &&
                matches(words, m.title, m.lead, m.description, content.show(m.showId)?.title)
        }.filter { filtersOtherThanShowsAndTopics(r, it) }
        val showUrns = r.list("showUrns").toSet()
        val topicUrns = r.list("topicUrns").toSet()
        val inShows = { m: CMedia -> showUrns.isEmpty() || content.show(m.showId)?.let { content.showUrn(it) } in showUrns }
        val inTopics = { m: CMedia -> topicUrns.isEmpty() || m.topicIds.any { content.urn("topic", it) in topicUrns } }
        val found = candidates.filter { inShows(it) && inTopics(it) }
            .sortedWith(
                if (r.query["sortBy"] == "DATE") compareByDescending { content.mediaDate(it, r.now) }
                else compareByDescending<CMedia> { score(words, it.title) }.thenByDescending { content.mediaDate(it, r.now) }
            )
        val aggregations = if (r.flag("includeAggregations", false)) MediaAggregations(
            showList = candidates.filter(inTopics).mapNotNull { content.show(it.showId) }.groupingBy { it }.eachCount()
                .map { (show, count) -> ShowBucket(content.showUrn(show), show.title, count) }.sortedByDescending { it.count },
            topicList = candidates.filter(inShows).flatMap { it.topicIds }.mapNotNull { content.topic(it) }.groupingBy { it }.eachCount()
                .map { (topic, count) -> TopicBucket(content.urn("topic", topic.id), topic.title, count) }.sortedByDescending { it.count },
        ) else null
        val (page, next) = r.page(found, 10)
        return SearchResultMediaList(page.map { content.mediaModel(it, r.base, r.now) }, next, found.size, aggregations)
    }

    private fun filtersOtherThanShowsAndTopics(r: Request, m: CMedia): Boolean {
        val q = r.query
        val date = content.mediaDate(m, r.now)
        val day = content.today(date)
        val minutes = m.durationSeconds / 60.0
        return (q["mediaType"] == null || m.mediaType.equals(q["mediaType"], true)) &&
            (q["fromDate"] == null || !day.isBefore(LocalDate.parse(q["fromDate"]))) &&
            (q["toDate"] == null || !day.isAfter(LocalDate.parse(q["toDate"]))) &&
            (q["minDurationInMinutes"] == null || minutes >= q.getValue("minDurationInMinutes").toInt()) &&
            (q["maxDurationInMinutes"] == null || minutes < q.getValue("maxDurationInMinutes").toInt()) &&
            (q["subtitlesAvailable"] != "true" || m.subtitles.isNotEmpty()) &&
            (q["playableAbroad"] != "true" || m.playableAbroad) &&
            (q["downloadAvailable"] != "true" || m.download)
    }

    private fun words(q: String?): List<String> = q.orEmpty().lowercase(Locale.ROOT).split(Regex("\\s+")).filter { it.isNotEmpty() }

    private fun matches(words: List<String>, vararg texts: String?): Boolean {
        val text = texts.filterNotNull().joinToString(" ").lowercase(Locale.ROOT)
        return words.all { text.contains(it) }
    }

    /** How many of the words are in the title: title matches rank first. */
    private fun score(words: List<String>, title: String): Int = words.count { title.lowercase(Locale.ROOT).contains(it) }
}
