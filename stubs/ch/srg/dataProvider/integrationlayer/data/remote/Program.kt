// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.utils.IlDateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/** An entry of a channel's programme guide, from [startTime] to [endTime]; [mediaUrn] when it can be played. */
@Serializable
data class Program(
    val title: String = "",
    val subtitle: String? = null,
    @Serializable(with = IlDateSerializer::class)
    val startTime: Date = Date(0),
    @Serializable(with = IlDateSerializer::class)
    val endTime: Date = Date(0),
    val lead: String? = null,
    val description: String? = null,
    val show: Show? = null,
    val imageUrl: ImageUrl? = null,
    val imageTitle: String? = null,
    val mediaUrn: String? = null,
    val genre: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val productionYear: Int? = null,
    val productionCountry: String? = null,
    val youthProtectionColor: YouthProtectionColor? = null,
    val subtitlesAvailable: Boolean = false,
    val signLanguageAvailable: Boolean = false,
    val audioDescriptionAvailable: Boolean = false,
    val alternateAudioAvailable: Boolean = false,
    val dolbyDigitalAvailable: Boolean = false,
    val isRebroadcast: Boolean = false,
)
