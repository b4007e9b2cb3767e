// Stand-in for the broadcaster's live radio streams: a dynamic DASH manifest whose two-second
// segments are made on request, numbered from the epoch, so that a position in the stream is a
// wall-clock time; two hours of time shift. A segment is a WebM cluster of FLAC frames of a tone
// (8 kHz, mono, 16 bits, stored verbatim: the plainest FLAC a decoder reads).
package standin.il

import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.PI
import kotlin.math.sin

class LiveStreamRoutes(private val content: IlContent) {

    fun register(server: IlStandInServer) {
        server.route("GET", "streams/live/{id}/manifest.mpd") { r -> manifest(r) }
        server.route("GET", "streams/live/{id}/{segment}") { r -> segment(r) }
    }

    private fun media(r: Request): CMedia = content.media(r.param("id"))?.takeIf { content.isLive(it) && it.mediaType == "AUDIO" }
        ?: throw NotFoundException("No live radio ${r.param("id")}")

    private fun manifest(r: Request): Response {
        val media = media(r)
        if (content.blockReason(media, r.now) != null) return Response(403, "text/plain", "Blocked".toByteArray())
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val xml = """<?xml version="1.0" encoding="UTF-8"?>
            |<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="dynamic" profiles="urn:mpeg:dash:profile:isoff-live:2011"
            |     availabilityStartTime="1970-01-01T00:00:00Z" publishTime="${format.format(r.now)}" minBufferTime="PT2S"
            |     timeShiftBufferDepth="PT2H" suggestedPresentationDelay="PT6S">
            |  <Period id="0" start="PT0S">
            |${audioAdaptationSet("", "", "audio", "")}
            |  </Period>
            |  <UTCTiming schemeIdUri="urn:mpeg:dash:utc:direct:2014" value="${format.format(r.now)}"/>
            |</MPD>
            |""".trimMargin()
        return Response(200, "application/dash+xml", xml.toByteArray())
    }

    private fun segment(r: Request): Response = webm(r.param("segment"), 220.0 + (media(r).id.hashCode() and 0xff))

    companion object {
        const val SEGMENT_MS = 2000L
        private const val SAMPLE_RATE = 8000
        private const val BLOCK = 4000

        /**
         * A DASH adaptation set of these WebM segments ([attributes] and [descriptors] added): one representation [id],
         * its segments at [path]init.webm and [path]{n}.webm.
         */
        fun audioAdaptationSet(attributes: String, descriptors: String, id: String, path: String) =
            """<AdaptationSet contentType="audio" mimeType="audio/webm" codecs="flac"$attributes>$descriptors
            |      <SegmentTemplate timescale="1000" duration="$SEGMENT_MS" startNumber="0" initialization="${path}init.webm" media="$path${'$'}Number${'$'}.webm"/>
            |      <Representation id="$id" bandwidth="${SAMPLE_RATE * 16}" audioSamplingRate="$SAMPLE_RATE"/>
            |    </AdaptationSet>""".trimMargin()

        /** init.webm, or segment n ({n}.webm) of a [frequency] Hz tone: the cluster at n * SEGMENT_MS ms, one block (a FLAC frame) per BLOCK samples. */
        fun webm(name: String, frequency: Double): Response {
            if (name == "init.webm") return Response(200, "audio/webm", init())
            val number = name.removeSuffix(".webm").toLongOrNull()?.takeIf { name.endsWith(".webm") }
                ?: throw NotFoundException("No segment $name")
            val frames = (SEGMENT_MS * SAMPLE_RATE / 1000 / BLOCK).toInt()
            var cluster = element(0xE7, uint(number * SEGMENT_MS))
            for (k in 0 until frames) {
                val frame = number * frames + k
                val samples = ShortArray(BLOCK) { i -> (sin(2 * PI * frequency * ((frame * BLOCK + i) % SAMPLE_RATE) / SAMPLE_RATE) * 8000).toInt().toShort() }
                // Track 1, time from the cluster's (ms), key frame.
                val time = (k * BLOCK * 1000 / SAMPLE_RATE).toShort()
                cluster += element(0xA3, byteArrayOf(0x81.toByte(), (time.toInt() shr 8).toByte(), time.toByte(), 0x80.toByte()) + flacFrame(frame, samples))
            }
            return Response(200, "audio/webm", element(0x1F43B675, cluster))
        }

        /** The EBML header and the start of a segment of unknown size: its info and its one audio track. */
        private fun init(): ByteArray {
            val ebml = element(0x1A45DFA3, element(0x4282, "webm".toByteArray()) + element(0x42F7, uint(1)))
            // FLAC's stream header: the STREAMINFO block (block sizes, rate, channels, bits; sizes, length and MD5 unknown).
            val streamInfo = ByteBuffer.allocate(34).putShort(BLOCK.toShort()).putShort(BLOCK.toShort()).put(ByteArray(6))
                .putLong((SAMPLE_RATE.toLong() shl 44) or (0L shl 41) or (15L shl 36)).array()
            val codecPrivate = "fLaC".toByteArray() + byteArrayOf(0x80.toByte(), 0, 0, 34) + streamInfo
            val audio = element(0xB5, ByteBuffer.allocate(8).putDouble(SAMPLE_RATE.toDouble()).array()) + element(0x9F, uint(1))
            val track = element(0xD7, uint(1)) + element(0x83, uint(2)) + element(0x86, "A_FLAC".toByteArray()) +
                element(0x63A2, codecPrivate) + element(0xE1, audio)
            val segment = element(0x1549A966, element(0x2AD7B1, uint(1_000_000))) + element(0x1654AE6B, element(0xAE, track))
            return ebml + id(0x18538067) + byteArrayOf(0x01, -1, -1, -1, -1, -1, -1, -1) + segment
        }

        /** FLAC frame [number] of fixed-size blocks (a 31-bit counter): one verbatim subframe of mono 16-bit [samples]. */
        private fun flacFrame(number: Long, samples: ShortArray): ByteArray {
            // Sync; block size: 16 bits at the end of the header; 8 kHz; mono; 16 bits a sample.
            val header = byteArrayOf(0xFF.toByte(), 0xF8.toByte(), 0x74, 0x08) + utf8(number and 0x7FFFFFFF) +
                byteArrayOf(((samples.size - 1) shr 8).toByte(), (samples.size - 1).toByte())
            val body = ByteBuffer.allocate(1 + samples.size * 2).put(0x02)
            samples.forEach { body.putShort(it) }
            val frame = header + crc(header, 8, 0x07).toByte() + body.array()
            val crc16 = crc(frame, 16, 0x8005)
            return frame + byteArrayOf((crc16 shr 8).toByte(), crc16.toByte())
        }

        /** A number coded as FLAC codes frame numbers (UTF-8 up to 31 bits). */
        private fun utf8(value: Long): ByteArray {
            if (value < 0x80) return byteArrayOf(value.toByte())
            var n = 2
            while (value >= 1L shl (5 * n + 1)) n++
            var rest = value
            val out = ByteArray(n)
            for (i in n - 1 downTo 1) {
                out[i] = (0x80 or (rest and 0x3F).toInt()).toByte()
                rest = rest shr 6
            }
            out[0] = ((0xFF00 shr n) and 0xFF or rest.toInt()).toByte()
            return out
        }

        /** The [bits]-bit CRC of [data] (the [polynomial], initial 0, high bit first). */
        private fun crc(data: ByteArray, bits: Int, polynomial: Int): Int {
            val mask = (1 shl bits) - 1
            var crc = 0
            for (b in data) {
                crc = crc xor ((b.toInt() and 0xFF) shl (bits - 8))
                repeat(8) { crc = (if (crc and (1 shl (bits - 1)) != 0) (crc shl 1) xor polynomial else crc shl 1) and mask }
            }
            return crc
        }

        /** An EBML element: its id, its size (8-byte form) and its [data]. */
        private fun element(id: Int, data: ByteArray): ByteArray =
            id(id) + ByteBuffer.allocate(8).putLong(data.size.toLong() or (1L shl 56)).array() + data

        private fun id(id: Int): ByteArray = ByteBuffer.allocate(4).putInt(id).array().dropWhile { it == 0.toByte() }.toByteArray()

        private fun uint(value: Number): ByteArray = ByteBuffer.allocate(8).putLong(value.toLong()).array()
    }
}
