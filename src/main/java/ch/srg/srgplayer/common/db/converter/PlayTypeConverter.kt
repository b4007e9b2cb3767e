/*
 * Room type converters that turn enums, dates, topics and image URLs into column values and back;
 * each stored type has a to-column and a from-column function, and the two must stay symmetric.
 * Some readers fall back to a default on unknown text while others throw, and that decides whether
 * a stale row still loads or fails the whole query.
 */
package ch.srg.srgplayer.common.db.converter

import androidx.room.TypeConverter

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.model.ChannelBu
import ch.srg.srgplayer.common.utils.Serialization

import java.util.Date

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object PlayTypeConverter {
    @TypeConverter
    fun toNotificationType(value: String): NotificationType {
        return try {
            NotificationType.valueOf(value)
        } catch (e: Exception) {
            NotificationType.NONE
        }
    }

    @TypeConverter
    fun toText(value: NotificationType) = value.name

    @TypeConverter
    fun toDate(timestamp: Long?): Date? = timestamp?.let { Date(it) }

    @TypeConverter
    fun toLong(date: Date?): Long? = date?.time

    @TypeConverter
    fun toMediaType(mediaType: Int?) = when (mediaType) {
        null -> null
        0 -> MediaType.AUDIO
        1 -> MediaType.VIDEO
        else -> throw IllegalArgumentException("Unexpected media type value: $mediaType")
    }

    @TypeConverter
    fun toInteger(mediaType: MediaType?) = when (mediaType) {
        null -> null
        MediaType.AUDIO -> 0
        MediaType.VIDEO -> 1
        else -> throw IllegalArgumentException("Unexpected media type value: $mediaType")
    }

    @TypeConverter
    fun toPlayListType(playlistType: String): Playlist.Type {
        return Playlist.Type.valueOf(playlistType)
    }

    @TypeConverter
    fun toText(playlistType: Playlist.Type) = playlistType.name

    @TypeConverter
    fun toYouthProtectionType(youthProtection: String?): YouthProtectionColor? {
        return youthProtection?.let { YouthProtectionColor.valueOf(it) }
    }

    @TypeConverter
    fun toText(youthProtection: YouthProtectionColor?) = youthProtection?.name

    @TypeConverter
    fun toTopic(topicJson: String?): Topic? {
        return topicJson?.takeIf { it.isNotEmpty() }?.let {
            Serialization.ilJson.decodeFromString<Topic?>(it)
        }
    }

    @TypeConverter
    fun toText(topic: Topic?): String {
        return topic?.let {
            Serialization.ilJson.encodeToString(it)
        }.orEmpty()
    }

    @TypeConverter
    fun toImageUrl(url: String) = ImageUrl(url)

    @TypeConverter
    fun toText(imageUrl: ImageUrl): String = imageUrl.toString()

    @TypeConverter
    fun toTransmission(transmission: String): Transmission {
        return Transmission.valueOf(transmission)
    }

    @TypeConverter
    fun toText(transmission: Transmission): String = transmission.name

    /**
     * Unknown business-unit names map to EXTERNAL, for example a stored value that is no longer in
     * ChannelBu.
     */
    @TypeConverter
    fun toChannelBu(channelBu: String): ChannelBu {
        return try {
            ChannelBu.valueOf(channelBu)
        } catch (e: Exception) {
            ChannelBu.EXTERNAL
        }
    }

    @TypeConverter
    fun toText(channelBu: ChannelBu): String = channelBu.name
}
