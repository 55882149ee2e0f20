/*
 * First screen of adding a car: it inflates the view binding, hands the Next button to
 * NewCarNextClickListener with this activity, and logs a view event tagged with step 1. Callers
 * open it through sendIntent.
 */
package it.renrodex.myferrari.activity.car.new_car.step_first

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivityNewCarFirstStepBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import unnamed.NewCarNextClickListener

@AndroidEntryPoint
class NewCarFirstStepActivity : Hilt_NewCarFirstStepActivity() {

    override val __viewModel: NewCarFirstStepViewModel by viewModels()

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNewCarFirstStepBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation has to happen before setContentView and before the button is wired.
        binding = ActivityNewCarFirstStepBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.next.setOnSafeClickListener(NewCarNextClickListener(this))

        // This runs on every onCreate, so a recreation such as a rotation logs the view again.
        AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageAdd, AnalyticsEventType.View, hashMapOf("step" to "1"))
    }

    companion object {

        fun sendIntent(activity: Activity) {
            // No flags are set, so each call pushes a new instance onto the caller's task.
            activity.startActivity(Intent(activity, NewCarFirstStepActivity::class.java))
        }
    }
}
