// Stand-in for the broadcaster's integration-layer server: shows, show lists and search clicks.
package standin.il

import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import java.text.Collator
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class ShowRoutes(private val content: IlContent, private val hits: HitRoutes) {

    /** Clicks on search results recorded since the start, by show id. */
    private val clicks = ConcurrentHashMap<String, Int>()

    fun register(server: IlStandInServer) {
        server.route("GET", "integrationlayer/2.0/show/byUrn/{urn}") { r ->
            val show = content.idOf(r.param("urn"))?.let { content.show(it) } ?: throw NotFoundException("No show ${r.param("urn")}")
            Response.json(content.showModel(show, r.base, r.now))
        }
        server.route("GET", "integrationlayer/2.0/showList/byUrns") { r ->
            showList(r, r.list("urns").mapNotNull { urn -> content.idOf(urn)?.let { content.show(it) } }, null)
        }
        server.route("GET", "integrationlayer/2.0/{bu}/showList/{transmission}/alphabetical") { r ->
            content.checkBu(r)
            val channelId = r.query["channelId"]
            val collator = Collator.getInstance(Locale.ROOT)
            showList(r, content.file.shows.filter {
                it.transmission.equals(r.param("transmission"), true) && (channelId == null || it.channelId == channelId)
            }.sortedWith { a, b -> collator.compare(a.title, b.title) }, null)
        }
        server.route("GET", "integrationlayer/2.0/{bu}/showList/mostClickedSearchResults") { r ->
            content.checkBu(r)
            val transmission = r.query["transmission"]
            showList(r, content.file.shows.filter { transmission == null || it.transmission.equals(transmission, true) }
                .map { it to it.searchCount + (clicks[it.id] ?: 0) }.filter { it.second > 0 }
                .sortedByDescending { it.second }.map { it.first }, 10)
        }
        server.route("POST", "integrationlayer/2.0/{bu}/statistic/searchResultClicked") { r ->
            content.checkBu(r)
            hits.record("searchResultClicked", r.body)
            val urn = com.google.gson.JsonParser.parseString(r.body).asJsonObject.get("urn")?.asString
                ?: throw IllegalArgumentException("No urn in ${r.body}")
            content.idOf(urn)?.let { id -> if (content.show(id) != null) clicks.merge(id, 1, Int::plus) }
            Response(204, "text/plain", ByteArray(0))
        }
    }

    private fun showList(r: Request, shows: List<CShow>, defaultSize: Int?): Response {
        val (page, next) = r.page(shows, defaultSize)
        return Response.json(ShowListResult(page.map { content.showModel(it, r.base, r.now) }, next))
    }
}
