// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.utils.IlDateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/** A song played on a radio channel at [date]; [duration] in milliseconds when known. */
@Serializable
data class Song(
    val title: String = "",
    val artist: Artist? = null,
    @Serializable(with = IlDateSerializer::class)
    val date: Date = Date(0),
    val duration: Long? = null,
    val isPlayingNow: Boolean = false,
)
