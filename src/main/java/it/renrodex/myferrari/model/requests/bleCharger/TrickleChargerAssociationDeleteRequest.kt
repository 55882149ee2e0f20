/*
 * Removes the link between a car chassis and a trickle charger for a logged-in user and expects a
 * plain string reply. delete() runs deleteBlock on the IO dispatcher with this request, and API
 * declares the matching Retrofit DELETE call.
 */
package it.renrodex.myferrari.model.requests.bleCharger

import com.google.gson.reflect.TypeToken
import apiconfig.Authorization
import it.renrodex.myferrari.service.network.RequestData
import java.lang.reflect.Type
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.http.DELETE
import retrofit2.http.Path

class TrickleChargerAssociationDeleteRequest(
    private val chassis: String,
    private val trickleChargerAssociationId: String
) : RequestData(authorization = Authorization.Logged) {

    override val responseType: Type = object : TypeToken<String>() {}.type

    fun delete(completion: (Result<String>) -> Unit) {
        // delete returns at once; the outcome reaches the caller only through completion.
        CoroutineScope(Dispatchers.IO).launch(block = deleteBlock(this, completion))
    }

    interface API {
        @DELETE("connected-car/trickle-charger/{chassis}/{trickleChargerAssociationId}")
        suspend fun delete(
            @Path("chassis") chassis: String,
            @Path("trickleChargerAssociationId") trickleChargerAssociationId: String
        ): String?
    }
}
