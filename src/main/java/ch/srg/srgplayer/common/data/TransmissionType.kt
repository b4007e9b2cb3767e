package ch.srg.srgplayer.common.data

/**
 * Kind of content a screen is opened for: TV, radio, or not bound to one.
 */
enum class TransmissionType {
    UNKNOWN,
    TV,
    RADIO
}
