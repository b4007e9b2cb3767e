// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

/** Anything with a title and texts. */
interface SRGMetadata {
    val title: String
    val lead: String?
    val description: String?
}
