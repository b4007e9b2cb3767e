// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.request

/** The integration-layer server the library talks to, at [url]; [baseUrl] is that url ending with "/". */
class IlHost(url: String) {
    val baseUrl: String = if (url.endsWith("/")) url else "$url/"

    override fun equals(other: Any?): Boolean = other is IlHost && other.baseUrl == baseUrl

    override fun hashCode(): Int = baseUrl.hashCode()

    override fun toString(): String = baseUrl
}
