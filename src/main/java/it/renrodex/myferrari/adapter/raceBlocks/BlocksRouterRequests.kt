package it.renrodex.myferrari.adapter.raceBlocks

import apiconfig.Authorization
import apiconfig.CmsNetworkConfig
import app.network2.BaseRequest
import app.network2.ServiceFactory
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.line_up.LineUpItem
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET

/*
 * The requests the blocks router makes, in the form it reads them, made of the core repository's
 * own calls and of two reads of their own (the line-up list, the connected service activation page).
 */

/** The cars of the user's garage (none when the garage can't be read). */
suspend fun CoreRepository.getCars(): List<Car> = getVehicles().getOrNull()?.items.orEmpty()

/**
 * The model codes of a line-up: those of the line-up's models (by the line-up's slug or category);
 * with none found, the model code the link gives.
 */
suspend fun CoreRepository.getLineUpModelCodes(lineUp: String, modelCode: String): List<String> {
    val items = suspendCoroutine<Result<List<LineUpItem>>> { done -> LineUpListRequest().load { done.resume(it) } }
    val codes = items.getOrNull().orEmpty()
        .filter { it.slug == lineUp || it.category == lineUp }
        .mapNotNull { it.modelCode }
    return codes.ifEmpty { listOf(modelCode) }
}

/** The page where the user activates the connected car service ("" when it can't be read). */
suspend fun CoreRepository.getActivateConnectedUrl(): String {
    val page = suspendCoroutine<Result<JsonObject>> { done -> ActivateConnectedRequest().load { done.resume(it) } }
    return page.getOrNull()?.get("url")?.asString.orEmpty()
}

/** The model line-up of the Content room (the range and its models). */
private class LineUpListRequest : BaseRequest(environment = CmsNetworkConfig(), authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<List<LineUpItem>>() {}.type

    override fun parameters(): HashMap<String, String> = hashMapOf("gamma" to "true", "locale" to CmsNetworkConfig.languageTag)

    interface API {
        @GET("auto/list")
        fun get(): Call<String>
    }

    fun load(completion: (Result<List<LineUpItem>>) -> Unit) {
        ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment).get().enqueue(responseType, completion)
    }
}

/** The connected car service's activation page of the General room ({"url": ...}). */
private class ActivateConnectedRequest : BaseRequest(authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<JsonObject>() {}.type

    interface API {
        @GET("connected-car/activation")
        fun get(): Call<String>
    }

    fun load(completion: (Result<JsonObject>) -> Unit) {
        ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment).get().enqueue(responseType, completion)
    }
}
