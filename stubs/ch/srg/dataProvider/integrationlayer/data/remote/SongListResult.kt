// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * The songs of a channel, newest first, read as a list. In JSON an object
 * {"songList": [...], "next": "..."}, read by [AdapterFactory] (registered by IlService.create: Gson would
 * otherwise take it for a plain collection).
 */

class SongListResult(val list: List<Song>, val next: String? = null) : List<Song> by list {

    override fun equals(other: Any?): Boolean = other is SongListResult && other.list == list && other.next == next

    override fun hashCode(): Int = list.hashCode()

    override fun toString(): String = "SongListResult(list=$list, next=$next)"

    private class Body(val songList: List<Song>? = null, val next: String? = null)

    class AdapterFactory : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            if (type.rawType != SongListResult::class.java) return null
            val body = gson.getAdapter(Body::class.java)
            @Suppress("UNCHECKED_CAST")
            return object : TypeAdapter<SongListResult>() {
                override fun write(out: JsonWriter, value: SongListResult?) =
                    body.write(out, value?.let { Body(it.list, it.next) })

                override fun read(reader: JsonReader): SongListResult? =
                    body.read(reader)?.let { SongListResult(it.songList.orEmpty(), it.next) }
            } as TypeAdapter<T>
        }
    }
}
