/*
 * Starts the tutorial screen from a given context with an explicit intent that carries no extras.
 */
package it.renrodex.myferrari.activity.connected.charger.tutorial

import android.content.Context
import android.content.Intent

fun ChargerTutorialActivity.Companion.sendIntent(context: Context) {
    context.startActivity(
        Intent(context, ChargerTutorialActivity::class.java),
    )
}
