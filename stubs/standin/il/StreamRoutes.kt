// Stand-in for the broadcaster's stream and image servers: the streams that media compositions point
// at (a short WAV made here, at .wav and .mp4 urls; for a media with declared audio tracks, a static DASH
// manifest of them, of LiveStreamRoutes' WebM segments, with WebVTT subtitles) and one-colour PNG images.
package standin.il

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.math.PI
import kotlin.math.sin

class StreamRoutes(private val content: IlContent) {

    fun register(server: IlStandInServer) {
        for (kind in listOf("ondemand", "download", "live")) {
            server.route("GET", "streams/$kind/{file}") { r -> stream(r) }
            server.route("HEAD", "streams/$kind/{file}") { r -> stream(r) }
        }
        server.route("GET", "streams/ondemand/{id}/manifest.mpd") { r -> manifest(r) }
        server.route("GET", "streams/ondemand/{id}/{file}") { r -> subtitles(r) }
        server.route("GET", "streams/ondemand/{id}/{track}/{segment}") { r ->
            LiveStreamRoutes.webm(r.param("segment"), 220.0 + (dashMedia(r).id.hashCode() and 0xff) + 110 * r.param("track").removePrefix("audio").toInt())
        }
        server.route("GET", "images/{kind}/{id}") { r -> png(r.param("kind") + r.param("id"), 960) }
        server.route("GET", "images/{kind}/{id}/scale/width/{width}") { r ->
            png(r.param("kind") + r.param("id"), r.param("width").toInt().coerceIn(16, 1920))
        }
    }

    private fun stream(r: Request): Response {
        val file = r.param("file")
        val extension = file.substringAfterLast('.', "")
        val media = content.media(file.substringBeforeLast('.'))?.takeIf { extension == "wav" || extension == "mp4" }
            ?: throw NotFoundException("No stream $file")
        if (content.blockReason(media, r.now) != null) return Response(403, "text/plain", "Blocked".toByteArray())
        // A tone as long as the media, but at most STREAM_SECONDS (8 kB a second): short, since the
        // host's audio output plays faster than real time.
        val wav = wav(media.durationSeconds.coerceIn(1, STREAM_SECONDS), 220.0 + (media.id.hashCode() and 0xff))
        val range = r.range?.removePrefix("bytes=")?.split("-")
        if (range != null && range[0].isNotEmpty()) {
            val start = range[0].toInt()
            val end = range.getOrNull(1)?.takeIf { it.isNotEmpty() }?.toInt()?.coerceAtMost(wav.size - 1) ?: (wav.size - 1)
            if (start >= wav.size) return Response(416, "text/plain", ByteArray(0), mapOf("Content-Range" to "bytes */${wav.size}"))
            return Response(206, "audio/wav", wav.copyOfRange(start, end + 1),
                mapOf("Content-Range" to "bytes $start-$end/${wav.size}", "Accept-Ranges" to "bytes"))
        }
        return Response(200, "audio/wav", wav, mapOf("Accept-Ranges" to "bytes"))
    }

    private fun dashMedia(r: Request): CMedia = content.media(r.param("id"))?.takeIf { it.audioTracks.isNotEmpty() && !content.isLive(it) }
        ?: throw NotFoundException("No DASH stream ${r.param("id")}")

    /** A static DASH manifest of the media's declared tracks: an audio adaptation set each (audio description marked), a WebVTT one a subtitle (forced ones marked). */
    private fun manifest(r: Request): Response {
        val media = dashMedia(r)
        if (content.blockReason(media, r.now) != null) return Response(403, "text/plain", "Blocked".toByteArray())
        val audio = media.audioTracks.mapIndexed { k, track ->
            val description = if (track.type == "AUDIO_DESCRIPTION") "\n      <Accessibility schemeIdUri=\"urn:tva:metadata:cs:AudioPurposeCS:2007\" value=\"1\"/>" else ""
            LiveStreamRoutes.audioAdaptationSet(" lang=\"${track.locale}\"", description, "audio$k", "audio$k/")
        }
        val text = media.subtitles.map {
            val forced = if (it.type == "FORCED") "\n      <Role schemeIdUri=\"urn:mpeg:dash:role:2011\" value=\"forced-subtitle\"/>" else ""
            """<AdaptationSet contentType="text" mimeType="text/vtt" lang="${it.locale}">$forced
            |      <Representation id="text-${it.locale}" bandwidth="256"><BaseURL>${it.locale}.vtt</BaseURL></Representation>
            |    </AdaptationSet>""".trimMargin()
        }
        val xml = """<?xml version="1.0" encoding="UTF-8"?>
            |<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" profiles="urn:mpeg:dash:profile:isoff-live:2011"
            |     mediaPresentationDuration="PT${media.durationSeconds.coerceIn(1, STREAM_SECONDS)}S" minBufferTime="PT2S">
            |  <Period id="0" start="PT0S">
            |    ${(audio + text).joinToString("\n    ")}
            |  </Period>
            |</MPD>
            |""".trimMargin()
        return Response(200, "application/dash+xml", xml.toByteArray())
    }

    /** {locale}.vtt, the media's subtitles in that locale: its title, shown over the whole stream. */
    private fun subtitles(r: Request): Response {
        val media = dashMedia(r)
        val file = r.param("file")
        if (!file.endsWith(".vtt") || media.subtitles.none { "${it.locale}.vtt" == file }) throw NotFoundException("No subtitles $file")
        val vtt = "WEBVTT\n\n00:00.000 --> 00:${"%02d".format(media.durationSeconds.coerceIn(1, STREAM_SECONDS))}.000\n${media.title}\n"
        return Response(200, "text/vtt", vtt.toByteArray())
    }

    companion object {
        const val STREAM_SECONDS = 10L
        private const val SAMPLE_RATE = 4000

        /** A mono 16-bit PCM WAV of a [frequency] Hz tone lasting [seconds]. */
        fun wav(seconds: Long, frequency: Double): ByteArray {
            // A whole number of hertz: one second of samples repeats.
            val second = ByteBuffer.allocate(SAMPLE_RATE * 2).order(ByteOrder.LITTLE_ENDIAN)
            for (i in 0 until SAMPLE_RATE) second.putShort((sin(2 * PI * frequency * i / SAMPLE_RATE) * 8000).toInt().toShort())
            val samples = (seconds * SAMPLE_RATE).toInt()
            val buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
            buffer.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
            buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort(2).putShort(16)
            buffer.put("data".toByteArray()).putInt(samples * 2)
            repeat(seconds.toInt()) { buffer.put(second.array()) }
            return buffer.array()
        }

        /** A [width] x 9/16 PNG of one colour, taken from [key]. */
        fun png(key: String, width: Int): Response {
            val height = maxOf(1, width * 9 / 16)
            val rgb = key.hashCode()
            val raw = ByteArrayOutputStream()
            DeflaterOutputStream(raw).use { out ->
                val row = ByteArray(1 + width * 3)
                for (x in 0 until width) {
                    row[1 + x * 3] = (0x40 or (rgb shr 16 and 0x7f)).toByte()
                    row[2 + x * 3] = (0x40 or (rgb shr 8 and 0x7f)).toByte()
                    row[3 + x * 3] = (0x40 or (rgb and 0x7f)).toByte()
                }
                repeat(height) { out.write(row) }
            }
            val png = ByteArrayOutputStream()
            val data = DataOutputStream(png)
            data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            val header = ByteBuffer.allocate(13).putInt(width).putInt(height).put(8).put(2).put(0).put(0).put(0).array()
            chunk(data, "IHDR", header)
            chunk(data, "IDAT", raw.toByteArray())
            chunk(data, "IEND", ByteArray(0))
            return Response(200, "image/png", png.toByteArray())
        }

        private fun chunk(out: DataOutputStream, type: String, bytes: ByteArray) {
            out.writeInt(bytes.size)
            val typeBytes = type.toByteArray()
            out.write(typeBytes)
            out.write(bytes)
            val crc = CRC32().apply { update(typeBytes); update(bytes) }
            out.writeInt(crc.value.toInt())
        }
    }
}
