// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

/** The business units that publish content. */
enum class Vendor {
    RSI,
    RTR,
    RTS,
    SRF,
    SWI,
}
