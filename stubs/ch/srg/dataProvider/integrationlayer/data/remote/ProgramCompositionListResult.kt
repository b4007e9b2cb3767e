// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** A programme guide: the programmes of several channels for one day. */
@Serializable
data class ProgramCompositionListResult(
    val list: List<ProgramComposition> = emptyList(),
)
