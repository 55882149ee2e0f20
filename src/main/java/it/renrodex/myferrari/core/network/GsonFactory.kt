/*
 * Plugs Gson into Retrofit's serialization through one shared Gson instance. Retrofit asks the
 * factory once per endpoint type. Each request and each response call looks up Gson's TypeAdapter
 * for the declared type and pairs it with that Gson in a dedicated converter. Because the
 * constructor is private, create is the only way to build the factory.
 */
package it.renrodex.myferrari.core.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import okhttp3.RequestBody

/**
 * It is the base factory for creating converters used by retrofit.
 */
class GsonFactory private constructor(private val gson: Gson) : Converter.Factory() {
    companion object {
        @JvmOverloads
        fun create(gson: Gson) = GsonFactory(gson)
    }

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>?,
        retrofit: Retrofit?
    ): Converter<*, RequestBody> {
        // The adapter is resolved here, once per endpoint type, so the converter reuses it for
        // every call instead of looking it up each time.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson, adapter)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The adapter covers the declared return type, such as List<Category>, so generic element
        // types survive deserialization.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonResponseBodyConverter(gson, adapter)
    }
}
