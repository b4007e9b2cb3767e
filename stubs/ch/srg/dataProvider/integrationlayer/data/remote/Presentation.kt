// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

/** How a media is presented. */
enum class Presentation {
    DEFAULT,
    VIDEO_360,
}
