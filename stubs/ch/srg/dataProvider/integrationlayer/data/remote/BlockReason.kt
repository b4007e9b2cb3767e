// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

/** Why a media cannot be played now (STARTDATE: not yet, ENDDATE: no more). */
enum class BlockReason {
    GEOBLOCK,
    LEGAL,
    COMMERCIAL,
    AGERATING18,
    AGERATING12,
    STARTDATE,
    ENDDATE,
    UNKNOWN,
}
