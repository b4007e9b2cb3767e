// Stand-in for the broadcaster's integration-layer server (and the few other services the app and
// its libraries call), local only: a JDK HttpServer on 127.0.0.1 that computes every answer from the
// content file beside it (standin/il/content.json). Started by tests and by the app's start command:
// IlStandInServer.start() on a free port, baseUrl, stop(); main() starts it and prints the url.
// One handler class per path family (MediaRoutes, ShowRoutes, GuideRoutes, SearchRoutes, PageRoutes,
// StreamRoutes, HitRoutes, DrmRoutes, MiddlewareRoutes): to answer more, add a route(...) in the family's
// register() or a new class registered in init.
//
// Endpoints (paths relative to baseUrl; {bu} is the content's business unit, lower case; urns are
// "urn:{bu}:{kind}:{id}"; lists are paged by pageSize (a number or "unlimited") and carry "next",
// the absolute url of the next page (same request with offset=N), null on the last page; dates
// "yyyy-MM-dd" in the content's time zone; JSON as read by IlService.gson):
//
// Integration layer (IlService, IlStatisticService):
//   GET  integrationlayer/2.0/mediaComposition/byUrn/{urn}?onlyChapters=      MediaComposition (404 unknown)
//   GET  integrationlayer/2.0/media/byUrn/{urn}                               Media
//   GET  integrationlayer/2.0/mediaList/byUrns?urns=a,b&pageSize=              MediaListResult, in the order asked
//   GET  integrationlayer/2.0/mediaList/latest/byShowUrn/{showUrn}?pageSize=   MediaListResult, episodes newest first
//   GET  integrationlayer/2.0/mediaList/latestEpisodes/byShowUrns?urns=&pageSize=  MediaListResult, episodes of the shows
//   GET  integrationlayer/2.0/show/byUrn/{urn}                                Show
//   GET  integrationlayer/2.0/showList/byUrns?urns=&pageSize=                  ShowListResult
//   GET  integrationlayer/2.0/{bu}/showList/{tv|radio}/alphabetical?channelId=&pageSize=  ShowListResult by title
//   GET  integrationlayer/2.0/{bu}/showList/mostClickedSearchResults?transmission=&pageSize=  ShowListResult
//   GET  integrationlayer/2.0/{bu}/topicList/{tv|radio}                       TopicListResult
//   GET  integrationlayer/2.0/{bu}/channelList/{tv|radio}                     ChannelListResult
//   GET  integrationlayer/2.0/{bu}/mediaList/{video|audio}/livestreams?channelId=  MediaListResult
//   GET  integrationlayer/2.0/{bu}/mediaList/{video|audio}/episodes/byDate/{date}?channelId=&pageSize=  MediaListResult
//   GET  integrationlayer/2.0/{bu}/programGuide/tv/byDate/{date}?channelId=   ProgramCompositionListResult
//   GET  integrationlayer/2.0/{bu}/programListComposition/{tv|radio}/byChannel/{channelId}?date=  ProgramComposition
//   GET  integrationlayer/2.0/{bu}/songList/radio/byChannel/{channelId}?pageSize=  {"songList":[...],"next":...}
//   GET  integrationlayer/2.0/{bu}/searchResultMediaList?q=&sortBy=DEFAULT|DATE&mediaType=&showUrns=&topicUrns=
//        &fromDate=&toDate=&minDurationInMinutes=&maxDurationInMinutes=&subtitlesAvailable=&playableAbroad=
//        &downloadAvailable=&includeAggregations=&pageSize=                   SearchResultMediaList
//   GET  integrationlayer/2.0/{bu}/searchResultShowList?q=&mediaType=&pageSize=  SearchResultWithShowList
//   POST integrationlayer/2.0/{bu}/statistic/searchResultClicked  {"urn":...}  counts a click (most clicked shows)
//   GET  integrationlayer/2.0/{bu}/page/landingPage/byProduct/{PLAY_VIDEO|PLAY_AUDIO}?channelId=&isPublished=  Page
//   GET  integrationlayer/2.0/{bu}/page/byId/{pageId}?isPublished=            Page
//   GET  integrationlayer/2.0/{bu}/page/byTopicUrn/{topicUrn}?isPublished=    Page
//   GET  integrationlayer/2.0/{bu}/page/byShowUrn/{showUrn}?product=&isPublished=  Page
//   GET  integrationlayer/2.0/{bu}/section/byId/{sectionId}                   Section
//   GET  integrationlayer/2.0/{bu}/section/mediaSection/{sectionId}?channelId=&pageSize=   MediaListResult
//   GET  integrationlayer/2.0/{bu}/section/showSection/{sectionId}?channelId=&pageSize=  ShowListResult
//   GET  integrationlayer/2.0/{bu}/section/mediaSectionWithShow/{sectionId}?pageSize=  MediaListWithShowResult
//   (isPublished=false also returns the sections not yet published.)
// Streams and images that the answers point at:
//   GET  streams/ondemand/{id}.wav | .mp4, streams/download/{id}.wav | .mp4, streams/live/{id}.wav
//        a short generated WAV (the .mp4 url is an alias of it); Range requests answered
//   GET  streams/live/{id}/manifest.mpd, streams/live/{id}/init.webm, streams/live/{id}/{n}.webm
//        a live radio: a dynamic DASH manifest (segment n: 2 s from the epoch, 2 h of time shift) and its WebM segments
//   GET  streams/ondemand/{id}/manifest.mpd, .../{id}/audio{k}/init.webm | {n}.webm, .../{id}/{locale}.vtt
//        a media with declared audio tracks: a static DASH manifest, an audio adaptation set a track (the audio
//        description one marked), the same WebM segments, and a WebVTT adaptation set a subtitle locale (forced ones marked)
//   GET  images/{kind}/{id}[/scale/width/{w}]                                 a one-colour PNG
// Analytics (records, for delegates and tests):
//   POST hits/{kind}          records the request body (kind e.g. tagcommander, mediahit, comscore)
//   GET  hits/{kind}          the recorded bodies as a JSON array (JSON bodies as JSON, others as strings)
//   POST performance/report   records the player's performance report (read back with GET hits/performance)
// DRM (DrmOfflineHelper, SRGDrmSessionManagerProvider):
//   GET  streams/drm/{id}.mpd   a DASH manifest of the media, Widevine-protected (cenc:pssh with the media id)
//   POST drm/licence            records the request headers as a JSON object (GET hits/licence) and refuses: 403
// Token service (AkamaiTokenDataProvider's LegacyTokenService):
//   GET  akahd/token?acl=/path/*   {"token":{"acl":"/path/*","authparams":"hdnts=st=..~exp=..~acl=/path/*~hmac=.."}}
// Middleware (MiddlewareService, StatusMessageService):
//   GET  middleware/api/v1/update/check?platform=android&version=1.2.3
//        {"type":"Mandatory"|"Optional"|"None","isMandatory":bool,"text":...}: first rule whose belowVersion is above version
//   GET  middleware/api/v1/whatsNew?platform=android&version=1.2.3   {"version","title","items":[...]} (404 when none)
//   GET  middleware/api/v1/statusMessage/{bu}     {"data":{"id","text"}} or {"data":null}
package standin.il

import ch.srg.dataProvider.integrationlayer.request.IlService
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Date
import java.util.concurrent.Executors

class IlStandInServer private constructor(private val server: HttpServer, val content: IlContent) {

    /** "http://127.0.0.1:{port}/". */
    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/"

    private val routes = ArrayList<Route>()

    /** What the analytics and report endpoints recorded, by kind. */
    val hits = HitRoutes()

    init {
        MediaRoutes(content).register(this)
        ShowRoutes(content, hits).register(this)
        GuideRoutes(content).register(this)
        SearchRoutes(content).register(this)
        PageRoutes(content).register(this)
        StreamRoutes(content).register(this)
        LiveStreamRoutes(content).register(this)
        hits.register(this)
        DrmRoutes(content, hits).register(this)
        MiddlewareRoutes(content).register(this)
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun stop() {
        server.stop(0)
        (server.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    /** Adds a handler for [method] and a [pattern] of path segments, where "{name}" matches any one segment. */
    fun route(method: String, pattern: String, handler: (Request) -> Response) {
        routes.add(Route(method, pattern.trim('/').split("/"), handler))
    }

    private class Route(val method: String, val segments: List<String>, val handler: (Request) -> Response)

    private fun handle(exchange: HttpExchange) {
        val response = try {
            val path = exchange.requestURI.rawPath.trim('/').split("/").map { URLDecoder.decode(it, "UTF-8") }
            val query = parseQuery(exchange.requestURI.rawQuery)
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${server.address.port}"
            var found: Response? = null
            for (route in routes) {
                if (route.method != exchange.requestMethod || route.segments.size != path.size) continue
                val params = HashMap<String, String>()
                if (route.segments.indices.all { i ->
                        val s = route.segments[i]
                        if (s.startsWith("{")) { params[s.trim('{', '}')] = path[i]; true } else s == path[i]
                    }) {
                    found = route.handler(Request(exchange.requestMethod, path, params, query, body, "http://$host/",
                        exchange.requestHeaders.getFirst("Range"), Date(),
                        exchange.requestHeaders.mapValues { it.value.joinToString(",") }))
                    break
                }
            }
            found ?: Response.notFound("No endpoint for ${exchange.requestMethod} ${exchange.requestURI}")
        } catch (e: NotFoundException) {
            Response.notFound(e.message ?: "not found")
        } catch (e: IllegalArgumentException) {
            Response(400, "text/plain", (e.message ?: "bad request").toByteArray())
        }
        response.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", response.contentType)
        if (exchange.requestMethod == "HEAD" || response.body.isEmpty()) {
            exchange.sendResponseHeaders(response.status, -1)
        } else {
            exchange.sendResponseHeaders(response.status, response.body.size.toLong())
            exchange.responseBody.use { it.write(response.body) }
        }
        exchange.close()
    }

    companion object {
        /** Starts a server on 127.0.0.1, on [port] (0: a free one), answering from the content file. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, content: IlContent = IlContent.load()): IlStandInServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "il-stand-in").apply { isDaemon = true } }
            val standIn = IlStandInServer(server, content)
            server.start()
            return standIn
        }

        /** Starts the server (on the port given as argument, else a free one) and prints its url. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 0)
            println(server.baseUrl)
        }

        fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }
}

class NotFoundException(message: String) : RuntimeException(message)

/** A request: its path segments, the values of the route's "{name}" segments, its query and body. */
class Request(
    val method: String,
    val path: List<String>,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val body: String,
    /** The server's url as the client reached it, ending with "/". */
    val base: String,
    val range: String?,
    val now: Date,
    /** The request headers (names as the server's Headers give them), values joined by ",". */
    val headers: Map<String, String>,
) {
    fun param(name: String): String = params.getValue(name)

    fun flag(name: String, default: Boolean): Boolean = query[name]?.toBooleanStrictOrNull() ?: default

    fun list(name: String): List<String> = query[name].orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }

    /** This request's url with [name] set to [value]. */
    fun urlWith(name: String, value: String): String {
        val q = LinkedHashMap(query).apply { put(name, value) }
        return base + path.joinToString("/") { URLEncoder.encode(it, "UTF-8") } + "?" +
            q.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
    }

    /** One page of [items] by the pageSize (a number or "unlimited"; else [defaultSize]) and offset parameters, with the next page's url. */
    fun <T> page(items: List<T>, defaultSize: Int?): Pair<List<T>, String?> {
        val offset = query["offset"]?.toInt() ?: 0
        val size = when (val p = query["pageSize"]) {
            null -> defaultSize
            "unlimited" -> null
            else -> p.toInt().also { require(it > 0) { "pageSize must be positive" } }
        } ?: return items.drop(offset) to null
        val end = minOf(items.size, offset + size)
        return items.subList(minOf(offset, items.size), end) to if (end < items.size) urlWith("offset", end.toString()) else null
    }
}

class Response(val status: Int, val contentType: String, val body: ByteArray, val headers: Map<String, String> = emptyMap()) {
    companion object {
        fun json(value: Any?, status: Int = 200) =
            Response(status, "application/json; charset=utf-8", IlService.gson.toJson(value).toByteArray(Charsets.UTF_8))

        fun notFound(message: String) = Response(404, "text/plain; charset=utf-8", message.toByteArray())
    }
}
