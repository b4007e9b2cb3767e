// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** The programmes of one channel (for one day). */
@Serializable
data class ProgramComposition(
    val channel: Channel = Channel(),
    val list: List<Program> = emptyList(),
)
