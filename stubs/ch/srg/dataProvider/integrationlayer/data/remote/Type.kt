// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

/** Kind of a media in its show. */
enum class Type {
    EPISODE,
    EXTRACT,
    TRAILER,
    CLIP,
    LIVESTREAM,
    SCHEDULED_LIVESTREAM,
}
