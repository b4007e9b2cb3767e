/*
 * Callback interface that section views call on user actions: clicks on a section, clicks and long
 * clicks on its media, show or topic items, and the access entries for shows A to Z, shows by date
 * and the TV guide. Like Android long-click listeners, the long-click methods return whether the
 * click was consumed.
 */
package ch.srg.srgplayer.common.view.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.data.pac.PacSection

/**
 * Actions on a PAC section, its items, and the access entries (shows A-Z, by date, TV guide).
 */
interface PacSectionHandler {
    fun onPacSectionClick(pacSection: PacSection)

    fun onPacSectionItemClick(pacSection: PacSection, media: Media)

    fun onPacSectionItemClick(pacSection: PacSection, show: Show)

    fun onPacSectionItemClick(topic: Topic)

    fun onPacSectionItemLongClick(pacSection: PacSection, media: Media): Boolean

    fun onPacSectionItemLongClick(pacSection: PacSection, show: Show): Boolean

    fun onPacShowAtoZ(pacSection: PacSection)

    fun onPacShowByDate(pacSection: PacSection)

    fun openTVShowAccess()

    fun openRadioShowAccess()

    fun openTVGuide()
}
