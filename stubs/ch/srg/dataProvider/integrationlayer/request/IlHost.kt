// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.request

/** The integration-layer server the library talks to; [baseUrl] ends with "/". */
data class IlHost(val baseUrl: String) {
    init {
        require(baseUrl.endsWith("/")) { "Base url must end with /: $baseUrl" }
    }
}
