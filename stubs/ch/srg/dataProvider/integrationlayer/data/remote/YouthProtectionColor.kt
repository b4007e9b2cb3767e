// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

/** Youth protection level of a media. */
enum class YouthProtectionColor {
    YELLOW,
    RED,
}
