package it.renrodex.myferrari.activity.car.new_car.step_third

import android.content.Intent
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.onError

/** Opens the system picker for a file of [type]; the file chosen comes back to onLaunchResultOk. */
fun BaseActivity.activityResult(type: String) {
    launch(Intent(Intent.ACTION_GET_CONTENT).apply {
        this.type = type
        addCategory(Intent.CATEGORY_OPENABLE)
    })
}

/** Shows a request's error message (the offline notice when there is no network). */
fun BaseActivity.errorToast(message: String) = onError(message)
