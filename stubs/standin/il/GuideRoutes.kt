// Stand-in for the broadcaster's integration-layer server: channels, topics, programme guides and song lists.
package standin.il

import ch.srg.dataProvider.integrationlayer.data.remote.ChannelListResult
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramComposition
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramCompositionListResult
import ch.srg.dataProvider.integrationlayer.data.remote.SongListResult
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import java.time.LocalDate

class GuideRoutes(private val content: IlContent) {

    fun register(server: IlStandInServer) {
        server.route("GET", "integrationlayer/2.0/{bu}/channelList/{transmission}") { r ->
            content.checkBu(r)
            Response.json(ChannelListResult(content.file.channels.filter { it.transmission.equals(r.param("transmission"), true) }
                .map { content.channelModel(it, r.base) }))
        }
        server.route("GET", "integrationlayer/2.0/{bu}/topicList/{transmission}") { r ->
            content.checkBu(r)
            Response.json(TopicListResult(content.file.topics.filter { it.transmission.equals(r.param("transmission"), true) }
                .map { content.topicModel(it, r.base) }))
        }
        server.route("GET", "integrationlayer/2.0/{bu}/programGuide/tv/byDate/{date}") { r ->
            content.checkBu(r)
            // Every date asked is answered from the same daily schedule, dated on that day, where
            // the integration layer's guide differs from day to day; a channelId in the query
            // keeps only that TV channel.
            val day = LocalDate.parse(r.param("date"))
            val channelId = r.query["channelId"]
            Response.json(ProgramCompositionListResult(content.file.channels
                .filter { it.transmission == "TV" && (channelId == null || it.id == channelId) }
                .map { ProgramComposition(content.channelModel(it, r.base), content.programs(it.id, day, r.base, r.now)) }))
        }
        server.route("GET", "integrationlayer/2.0/{bu}/programListComposition/{transmission}/byChannel/{channelId}") { r ->
            content.checkBu(r)
            val channel = content.channel(r.param("channelId"))?.takeIf { it.transmission.equals(r.param("transmission"), true) }
                ?: throw NotFoundException("No channel ${r.param("channelId")}")
            val day = r.query["date"]?.let { LocalDate.parse(it) } ?: content.today(r.now)
            Response.json(ProgramComposition(content.channelModel(channel, r.base), content.programs(channel.id, day, r.base, r.now)))
        }
        server.route("GET", "integrationlayer/2.0/{bu}/songList/radio/byChannel/{channelId}") { r ->
            content.checkBu(r)
            val channel = content.channel(r.param("channelId"))?.takeIf { it.transmission == "RADIO" }
                ?: throw NotFoundException("No radio channel ${r.param("channelId")}")
            val (page, next) = r.page(content.songs(channel.id, r.now), 10)
            Response.json(SongListResult(page, next))
        }
    }
}
