// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** A list of channels. */
@Serializable
data class ChannelListResult(val list: List<Channel> = emptyList())
