/*
 * Wraps an integration-layer Program together with its channel for the guide. The programme's
 * fields are exposed as read-through properties, and two checks compare its start and end times
 * with a given date.
 */
package ch.srg.srgplayer.common.model

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import java.util.Date

/**
 * A programme of a channel in the programme guide.
 */
data class PlayProgram(val program: Program, val channel: PlayChannel) {
    val title: String get() = program.title
    val subtitle: String? get() = program.subtitle
    val lead: String? get() = program.lead
    val description: String? get() = program.description
    val startTime: Date get() = program.startTime
    val endTime: Date get() = program.endTime
    /**
     * Falls back to the show's image when the programme has none; null when neither has one.
     */
    val imageUrl: ImageUrl? get() = program.imageUrl ?: program.show?.imageUrl
    val show: Show? get() = program.show
    val mediaUrn: String? get() = program.mediaUrn
    val genre: String? get() = program.genre
    val seasonNumber: Int? get() = program.seasonNumber
    val episodeNumber: Int? get() = program.episodeNumber
    val productionYear: Int? get() = program.productionYear
    val productionCountry: String? get() = program.productionCountry
    val youthProtectionColor: YouthProtectionColor? get() = program.youthProtectionColor
    val hasSubtitle: Boolean get() = program.subtitlesAvailable
    val hasSignLanguage: Boolean get() = program.signLanguageAvailable
    val hasAudioDescription: Boolean get() = program.audioDescriptionAvailable
    val hasAlternateAudio: Boolean get() = program.alternateAudioAvailable
    val isDolbyDigital: Boolean get() = program.dolbyDigitalAvailable

    /**
     * The programme is on air at [date] (start included, end excluded).
     */
    fun isInDate(date: Date): Boolean = !date.before(startTime) && date.before(endTime)

    /**
     * Percentage of the programme elapsed at [date], from 0 to 100.
     */
    fun getProgressPercentage(date: Date): Int {
        val duration = endTime.time - startTime.time
        // A zero or negative duration gives 0 instead of dividing by zero.
        if (duration <= 0) return 0
        // Example: a programme from 10:00 to 11:00, at 10:15, gives 15 × 100 / 60 = 25. A date
        // before the start or after the end is clamped to 0 or 100.
        return ((date.time - startTime.time) * 100 / duration).toInt().coerceIn(0, 100)
    }
}
