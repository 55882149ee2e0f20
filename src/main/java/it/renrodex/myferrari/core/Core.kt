package it.renrodex.myferrari.core

import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.R

/**
 * Where the backend is. Every API base URL derives from one setting, read when a room is asked
 * for: the Java system property "backend.url" or, without it, the string resource backend_url.
 */
object Core {
    const val BACKEND_URL_PROPERTY = "backend.url"

    private const val THRON_APP_ID = "app"
    private const val THRON_API_KEY = "app-key"

    /** The backend address, always ending with "/". */
    val backendUrl: String
        get() = (System.getProperty(BACKEND_URL_PROPERTY) ?: MyFerrariApp.app.getString(R.string.backend_url))
            .let { if (it.endsWith("/")) it else "$it/" }

    /** The rooms by type, built from the current setting at each read. */
    val roomsMap: Map<ApiRoom.Type, ApiRoom>
        get() = mapOf(
            ApiRoom.Type.General to ApiRoom.General(),
            ApiRoom.Type.Content to ApiRoom.Content(),
            ApiRoom.Type.Thron to ApiRoom.Thron(THRON_APP_ID, THRON_API_KEY)
        )
}
