// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.utils

/**
 * An integration-layer URN, "urn:{bu}:{type}:{id}" (e.g. "urn:rts:video:1234"; "urn:{bu}:{type}:{kind}:{id}"
 * for nested kinds such as shows and topics). Throws IllegalArgumentException for text that is not one.
 */
class IlUrn(urn: String) {
    private val parts = urn.split(":")

    init {
        require(parts.size >= 4 && parts[0] == "urn" && parts.none { it.isEmpty() }) { "Not an urn: $urn" }
    }

    val bu: String get() = parts[1]
    val mediaType: String get() = parts[2]
    val id: String get() = parts.last()

    companion object {
        /** The id of [urn], or null when it is not an urn. */
        @JvmStatic
        fun getId(urn: String?): String? = urn?.let { runCatching { IlUrn(it).id }.getOrNull() }
    }
}
