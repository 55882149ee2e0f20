/*
 * Serializes one value to JSON. Gson writes into an in-memory okio Buffer through a UTF-8 writer,
 * and the finished bytes are wrapped as a request body tagged with the JSON media type.
 */
package it.renrodex.myferrari.core.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.io.Writer
import kotlin.text.Charsets.UTF_8
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

/**
 * Implementation of the request body converter used in gsonFactory, it writes the value as a JSON request body.
 */
class GsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer: Writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter also closes and flushes the OutputStreamWriter; without it,
        // encoded characters could remain in the writer and the body would be truncated or empty.
        jsonWriter.close()

        // readByteString drains the buffer into an immutable ByteString, and a body built from it
        // can be written again if OkHttp retries the request.
        return buffer.readByteString().toRequestBody(JSON_MEDIA_TYPE)
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }
}
