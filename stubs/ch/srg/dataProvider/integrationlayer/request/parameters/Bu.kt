// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.request.parameters

/** A business unit, as named in request paths ("rts", "srf", ...). */
enum class Bu {
    RSI, RTR, RTS, SRF, SWI;

    override fun toString(): String = name.lowercase()
}
