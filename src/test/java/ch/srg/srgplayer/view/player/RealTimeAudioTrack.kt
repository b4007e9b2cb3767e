package ch.srg.srgplayer.view.player

import android.media.AudioTrack
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The test device's audio output, playing in real time: Robolectric's takes all it is given at once
 * and reports it played, so a stream would end in a moment. This one takes no more than its buffer
 * holds and plays it at the track's rate while it is playing.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {

    @RealObject
    private lateinit var track: AudioTrack
    private var writtenFrames = 0L
    private var playedFrames = 0L
    private var playingSinceNanos: Long? = null

    private fun headFrames(): Long {
        val since = playingSinceNanos ?: return playedFrames
        return minOf(writtenFrames, playedFrames + (System.nanoTime() - since) * track.sampleRate / 1_000_000_000L)
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int = headFrames().toInt()

    @Implementation
    override fun native_write_native_bytes(buffer: ByteBuffer, position: Int, sizeInBytes: Int, format: Int, isBlocking: Boolean): Int {
        val frameSize = track.format.frameSizeInBytes
        val room = (track.bufferSizeInFrames - (writtenFrames - headFrames())).coerceAtLeast(0) * frameSize
        val written = super.native_write_native_bytes(buffer, position, minOf(sizeInBytes.toLong(), room).toInt(), format, isBlocking)
        writtenFrames += written / frameSize
        return written
    }

    @Implementation
    override fun play() {
        super.play()
        if (playingSinceNanos == null) playingSinceNanos = System.nanoTime()
    }

    @Implementation
    protected fun native_pause() {
        playedFrames = headFrames()
        playingSinceNanos = null
    }

    @Implementation
    override fun flush() {
        super.flush()
        writtenFrames = 0
        playedFrames = 0
    }
}
