package ch.srg.srgplayer.view.player

import android.media.MediaFormat
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The test device's FLAC decoder: Robolectric's host has no media codecs, and the live radio
 * streams are FLAC. It decodes what the stand-in sends, frames of one verbatim mono 16-bit
 * subframe whose block size is written in the header. StartApp.launch installs it (the codec list
 * is cleared after each test).
 */
object FlacDecoder {
    private const val NAME = "test.flac.decoder"

    @JvmStatic
    fun install() {
        val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_FLAC) }
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(false).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(NAME).setCapabilities(capabilities).build())
        ShadowMediaCodec.addDecoder(NAME, ShadowMediaCodec.CodecConfig(1 shl 16, 1 shl 16) { input, output -> decode(input, output) })
    }

    private fun decode(input: ByteBuffer, output: ByteBuffer) {
        if (!input.hasRemaining()) return
        input.order(ByteOrder.BIG_ENDIAN)
        check(input.short == 0xFFF8.toShort() && input.get().toInt() shr 4 == 7 && input.get() == 0x08.toByte()) { "Not a stand-in FLAC frame" }
        // The frame number: as many bytes as the first one has leading ones.
        val first = input.get().toInt() and 0xFF
        input.position(input.position() + maxOf(0, Integer.numberOfLeadingZeros(first.inv() shl 24) - 1))
        val samples = (input.short.toInt() and 0xFFFF) + 1
        input.get()
        check(input.get() == 0x02.toByte()) { "Not a verbatim subframe" }
        output.order(ByteOrder.LITTLE_ENDIAN)
        repeat(samples) { output.putShort(input.short) }
        input.position(input.limit())
    }
}
