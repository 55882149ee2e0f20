package it.renrodex.myferrari.activity.car.gallery

/** The result of a gallery request as its screen shows it. */
sealed class ViewModelResult {
    object Loading : ViewModelResult()

    object Success : ViewModelResult()

    /**
     * [messages]: why the request failed, as the backend or the app tells it; the fallback texts
     * and [errorResposne] are what the screen shows when there is none.
     */
    class Error(
        val messages: List<String>? = null,
        val fallbackTitle: String? = null,
        val fallbackSubtitle: String? = null,
        val errorResposne: List<String>? = null,
    ) : ViewModelResult()
}
