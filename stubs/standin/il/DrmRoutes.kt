// Stand-in for the broadcaster's DRM licence server and its protected DASH streams: a manifest that
// names a Widevine key for each media, and a licence endpoint that records the headers of each
// request and, like every licence-server stand-in, always refuses.
package standin.il

import com.google.gson.JsonObject
import java.nio.ByteBuffer
import java.util.Base64
import java.util.UUID

class DrmRoutes(private val content: IlContent, private val hits: HitRoutes) {

    fun register(server: IlStandInServer) {
        server.route("GET", "streams/drm/{file}") { r -> manifest(r) }
        server.route("POST", "drm/licence") { r ->
            val headers = JsonObject()
            r.headers.forEach { (name, value) -> headers.addProperty(name.lowercase(), value) }
            hits.record("licence", headers.toString())
            Response(403, "text/plain", "Licence refused".toByteArray())
        }
    }

    /** A one-period DASH manifest of the media's stream, protected by Widevine (pssh data: the media id). */
    private fun manifest(r: Request): Response {
        val file = r.param("file")
        val media = content.media(file.removeSuffix(".mpd"))?.takeIf { file.endsWith(".mpd") }
            ?: throw NotFoundException("No stream $file")
        val pssh = Base64.getEncoder().encodeToString(pssh(WIDEVINE, media.id.toByteArray()))
        val xml = """<?xml version="1.0" encoding="UTF-8"?>
            |<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" xmlns:cenc="urn:mpeg:cenc:2013" type="static" mediaPresentationDuration="PT${media.durationSeconds}S" profiles="urn:mpeg:dash:profile:isoff-on-demand:2011">
            |  <Period>
            |    <AdaptationSet mimeType="video/mp4" contentType="video">
            |      <ContentProtection schemeIdUri="urn:uuid:$WIDEVINE"><cenc:pssh>$pssh</cenc:pssh></ContentProtection>
            |      <Representation id="video" codecs="avc1.4d401f" bandwidth="500000" width="640" height="360">
            |        <BaseURL>${r.base}streams/ondemand/${media.id}.mp4</BaseURL>
            |      </Representation>
            |    </AdaptationSet>
            |  </Period>
            |</MPD>
            |""".trimMargin()
        return Response(200, "application/dash+xml", xml.toByteArray())
    }

    companion object {
        private val WIDEVINE: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")

        /** A version 0 'pssh' box for [systemId] carrying [data]. */
        private fun pssh(systemId: UUID, data: ByteArray): ByteArray =
            ByteBuffer.allocate(32 + data.size).putInt(32 + data.size).put("pssh".toByteArray()).putInt(0)
                .putLong(systemId.mostSignificantBits).putLong(systemId.leastSignificantBits)
                .putInt(data.size).put(data).array()
    }
}
