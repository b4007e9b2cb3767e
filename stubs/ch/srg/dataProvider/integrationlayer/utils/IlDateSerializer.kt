// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates of the integration layer: ISO 8601 with offset ("2024-03-01T20:00:00+01:00"), for both
 * kotlinx serialization and Gson.
 */
object IlDateSerializer : KSerializer<Date> {
    private const val PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX"

    fun format(date: Date): String = SimpleDateFormat(PATTERN, Locale.ROOT).format(date)

    fun parse(text: String): Date = SimpleDateFormat(PATTERN, Locale.ROOT).parse(text)
        ?: throw IllegalArgumentException("Not an integration layer date: $text")

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("IlDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(format(value))

    override fun deserialize(decoder: Decoder): Date = parse(decoder.decodeString())

    /** The same format for Gson (registered by [ch.srg.dataProvider.integrationlayer.request.IlService.create]). */
    object GsonAdapter : TypeAdapter<Date>() {
        override fun write(out: JsonWriter, value: Date?) {
            if (value == null) out.nullValue() else out.value(format(value))
        }

        override fun read(reader: JsonReader): Date? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return parse(reader.nextString())
        }
    }
}
