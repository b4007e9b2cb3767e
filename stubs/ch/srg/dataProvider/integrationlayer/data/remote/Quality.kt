// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

/** Quality of a stream resource. */
enum class Quality {
    SD,
    HD,
    HQ,
}
