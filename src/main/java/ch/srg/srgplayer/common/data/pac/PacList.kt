package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic

/**
 * Items of a PAC section; a null item is a placeholder shown while the section loads.
 */
abstract class PacList<T>(val list: List<T?>) {
    fun size(): Int = list.size

    fun isEmpty(): Boolean = list.isEmpty()
}

fun PacList<*>?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()

class PacListMedia(list: List<Media?>) : PacList<Media>(list)

class PacListShow(list: List<Show?>) : PacList<Show>(list)

class PacListTopic(list: List<Topic?>) : PacList<Topic>(list)

class PacListMediaWithShow(list: List<Media?>, val show: Show?) : PacList<Media>(list)
