/*
 * Reuses ShowListAdapter's 16:9 show cards and adds a SectionTitleProvider so the fast scroller
 * can show a letter for each position.
 */
package ch.srg.srgplayer.view.shows.access.az

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.utils.extension.firstCharacter
import ch.srg.srgplayer.common.view.show.ShowAspectRatio
import ch.srg.srgplayer.view.recyclerviewfastscroll.SectionTitleProvider

class ShowAzAdapter(itemListHandler: ItemListHandler<Show>) : ShowListAdapter(ShowAspectRatio.SIXTEEN_TO_NINE, itemListHandler), SectionTitleProvider {
    override fun getSectionTitle(position: Int): String {
        // Each title comes from the show at that position, so the letters follow the order of the
        // submitted list.
        val item = getItem(position)
        return item.firstCharacter
    }
}
