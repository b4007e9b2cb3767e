// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The url of an image of the integration layer, written in JSON as a plain string. Sized urls are
 * made with the decorated() functions of ch.srg.dataProvider.integrationlayer.request.image.
 */
@Serializable(with = ImageUrl.Serializer::class)
@JsonAdapter(ImageUrl.GsonAdapter::class)
data class ImageUrl(val rawUrl: String) {

    override fun toString(): String = rawUrl

    object Serializer : KSerializer<ImageUrl> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ImageUrl", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: ImageUrl) = encoder.encodeString(value.rawUrl)
        override fun deserialize(decoder: Decoder): ImageUrl = ImageUrl(decoder.decodeString())
    }

    class GsonAdapter : TypeAdapter<ImageUrl>() {
        override fun write(out: JsonWriter, value: ImageUrl?) {
            if (value == null) out.nullValue() else out.value(value.rawUrl)
        }

        override fun read(reader: JsonReader): ImageUrl? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return ImageUrl(reader.nextString())
        }
    }
}
