// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

/** How a channel, show or topic is broadcast. */
enum class Transmission {
    TV,
    RADIO,
    ONLINE,
}
