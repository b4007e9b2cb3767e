package ch.srg.srgplayer.common.view.show

import ch.srg.dataProvider.integrationlayer.data.remote.Show

/**
 * The shows whose title starts with [character] ("#" for the others).
 */
data class ShowAzRow(val character: String, val shows: List<Show>)
