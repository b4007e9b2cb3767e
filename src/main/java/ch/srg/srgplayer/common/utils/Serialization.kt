package ch.srg.srgplayer.common.utils

import ch.srg.dataProvider.integrationlayer.utils.IlDateSerializer
import java.util.Date
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

/**
 * JSON settings for the integration layer models the app stores itself (database, preferences).
 */
object Serialization {
    val ilJson = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        serializersModule = SerializersModule {
            contextual(Date::class, IlDateSerializer)
        }
    }
}
