package ch.srg.srgplayer.common.dataprovider.pac

import android.content.Context
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import javax.inject.Inject

/**
 * Style of the predefined ("simple") PAC sections, which carry no content of their own: a section
 * that comes without a title gets the one configured for its representation.
 */
class ModuleStylePacDataProvider @Inject constructor(
    private val context: Context,
    private val config: PlaySRGConfig,
    private val channelDataRepository: ChannelDataRepository
) {

    fun getSimpleSection(section: Section): Section {
        if (!section.representation.title.isNullOrBlank()) return section
        val title = config.getSimpleSectionTitle(section.representation.name) ?: return section
        return section.copy(representation = section.representation.copy(title = title))
    }
}
