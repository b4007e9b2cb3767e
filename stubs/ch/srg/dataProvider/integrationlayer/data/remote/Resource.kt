// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** A stream of a chapter: where it is ([url]) and how it is delivered. */
@Serializable
data class Resource(
    val url: String = "",
    val quality: Quality = Quality.SD,
    val streamingMethod: StreamingMethod = StreamingMethod.PROGRESSIVE,
    val presentation: Presentation = Presentation.DEFAULT,
    val mimeType: String? = null,
    val live: Boolean = false,
    val dvr: Boolean = false,
    /** For a DVR stream, the start of its window in milliseconds since the epoch. */
    val windowDvrOffset: Long? = null,
    val tokenType: TokenType = TokenType.NONE,
    val drmList: List<Drm>? = null,
    val comScoreAnalyticsLabels: Map<String, String>? = null,
    val analyticsLabels: Map<String, String>? = null,
) {
    fun hasDrm(): Boolean = !drmList.isNullOrEmpty()

    /** Whether the stream's url must be tokenized (by the token service) before it is played. */
    enum class TokenType { NONE, AKAMAI }

    /** A DRM system protecting the stream, with its license server. */
    @Serializable
    data class Drm(val type: String = "WIDEVINE", val licenseUrl: String = "", val certificateUrl: String? = null)
}
