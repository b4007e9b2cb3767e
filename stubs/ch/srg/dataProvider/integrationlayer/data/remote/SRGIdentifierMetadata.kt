// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

/** Metadata identified by an urn. */
interface SRGIdentifierMetadata : SRGMetadata {
    val urn: String
}
