/*
 * Starts CarConfigurationListActivity, putting the chassis and car id in the intent as extras
 * under the keys "chassis" and "carId".
 */
@file:JvmName("CarConfigurationListActivityKt")

package it.renrodex.myferrari.activity.car.configuration_list

import android.content.Context
import android.content.Intent
import it.renrodex.myferrari.extension.writeLong
import it.renrodex.myferrari.extension.writeString

/**
 * carId defaults to null, so a caller that has only a chassis can leave it out.
 */
fun CarConfigurationListActivity.Companion.sendIntent(context: Context, chassis: String, carId: Long? = null) {
    val intent = Intent(context, CarConfigurationListActivity::class.java).apply {
        writeString("chassis", chassis)
        writeLong("carId", carId)
    }
    context.startActivity(intent)
}
