// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** A subtitle or audio track of a media: its language and, for special tracks, its type (e.g. "SDH", "AUDIO_DESCRIPTION"). */
@Serializable
data class Variant(val locale: String = "", val type: String? = null)
