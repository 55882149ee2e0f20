/*
 * Starts LineUpEmissionDetailActivity with the EmissionsFocusOn as a parcelable extra. The
 * "emissions_focus_on" key must match the one the activity and its view model read.
 */
package it.renrodex.myferrari.activity.universe.line_up.emission

import android.content.Context
import android.content.Intent
import it.renrodex.myferrari.model.line_up.EmissionsFocusOn

fun LineUpEmissionDetailActivity.Companion.sendIntent(
    context: Context,
    emissionsFocusOn: EmissionsFocusOn
) {
    val intent = Intent(context, LineUpEmissionDetailActivity::class.java)
    intent.putExtra("emissions_focus_on", emissionsFocusOn)
    context.startActivity(intent)
}
