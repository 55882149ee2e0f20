package it.renrodex.myferrari.activity.country_list

import android.app.Activity
import android.content.Intent
import it.renrodex.myferrari.model.utils.GenericCountry

/**
 * A picked country ends the list: the caller gets RESULT_OK with the country's description under
 * "value" and its code under "code".
 */
class CountryCallbackHandler(private val activity: Activity) {
    fun processCallback(country: GenericCountry) {
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("value", country.description).putExtra("code", country.code)
        )
        activity.finish()
    }
}
