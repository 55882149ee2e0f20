package it.renrodex.myferrari.extension

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import it.renrodex.myferrari.util.D

@SuppressLint("ObsoleteSdkInt")
fun Vibrator.hapticClick(){
    // Stops any running vibration so effects never overlap.
    cancel()
    /**
     * [VibrationEffect.EFFECT_CLICK] is supported for Build.VERSION.SDK_INT to be equal or greater than 29
     */
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
    } else {
        // Below API 29 nothing vibrates; the call is only logged.
        D.d("hapticClick, vibrator click is not supported in sdk version ${Build.VERSION.SDK_INT}")
    }
}

@SuppressLint("ObsoleteSdkInt")
fun Vibrator.hapticVibrate(millis : Long = 100.getMillis()){
    cancel()
    // createOneShot throws unless millis is positive.
    vibrate(VibrationEffect.createOneShot(millis , VibrationEffect.DEFAULT_AMPLITUDE))
}

/** The device's click vibration, for a tap or a page change on this view. */
fun View.hapticClick() {
    (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.hapticClick()
}
