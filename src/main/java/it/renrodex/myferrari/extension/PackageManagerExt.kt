/*
 * Resolves activities for an intent, using the ResolveInfoFlags overload on Tiramisu and later and
 * the int overload before, so callers pass plain int flags either way.
 */
package it.renrodex.myferrari.extension

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

fun PackageManager.queryIntent(intent: Intent, flags: Int): List<ResolveInfo> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong() ))
    else queryIntentActivities(intent, flags)
