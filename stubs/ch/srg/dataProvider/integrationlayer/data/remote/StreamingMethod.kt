// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

/** How a stream resource is delivered. */
enum class StreamingMethod {
    PROGRESSIVE,
    HLS,
    DASH,
    M3UPLAYLIST,
    UNKNOWN,
}
