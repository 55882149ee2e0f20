package it.renrodex.myferrari.activity.car.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.new_car.step_first.NewCarFirstStepActivity
import it.renrodex.myferrari.extension.setOnSafeClickListener

/**
 * The garage's "add a car" screen the garage list's right menu opens: its button starts the
 * new-car steps (the older garage list's add button opened the first step itself).
 */
class CarEmptyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_empty)
        ActivityCompat.requireViewById<View>(this, R.id.add_car).setOnSafeClickListener {
            NewCarFirstStepActivity.sendIntent(this)
            finish()
        }
    }

    companion object {
        fun sendIntent(activity: Activity) {
            activity.startActivity(Intent(activity, CarEmptyActivity::class.java))
        }
    }
}
