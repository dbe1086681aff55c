/*
 * Guards for kotlinx.serialization serializers that work only with Json: each one casts the
 * Encoder or Decoder and throws IllegalStateException through error when the format is not Json.
 */
package app.interop.helpers

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

fun Encoder.requireJsonEncoder() {
    this as? JsonEncoder ?: error(
        "This serializer can be used only with Json format." +
            "Expected Encoder to be JsonEncoder, got ${this::class}",
    )
}

/**
 * Returns the cast JsonDecoder so callers can use it directly, unlike the encoder guard, which
 * returns nothing.
 */
fun Decoder.requireJsonDecoder() = this as? JsonDecoder ?: error(
    "This serializer can be used only with Json format." +
        "Expected Decoder to be JsonDecoder, got ${this::class}",
)
