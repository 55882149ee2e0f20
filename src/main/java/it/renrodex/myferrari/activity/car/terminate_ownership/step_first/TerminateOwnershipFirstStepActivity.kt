/*
 * First step of a two-step flow that ends a car's ownership. It copies the
 * TerminateOwnershipIntentData extra into the view model and shows the cover image and VIN. The
 * radio group writes the chosen reason straight into that object. Next opens step two with the
 * same object, but only once a reason is set. Step two is started for a result, and an OK result
 * closes this step too, passing RESULT_OK back to whoever called sendIntent.
 */
package it.renrodex.myferrari.activity.car.terminate_ownership.step_first

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.displayMessage
import it.renrodex.myferrari.activity.car.terminate_ownership.step_second.TerminateOwnershipSecondStepActivity
import it.renrodex.myferrari.databinding.ActivityTerminateOwnershipFirstStepBinding
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.view_models.TerminateOwnershipData
import it.renrodex.myferrari.model.view_models.TerminateReason
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger

@AndroidEntryPoint
class TerminateOwnershipFirstStepActivity : Hilt_TerminateOwnershipFirstStepActivity() {
  private val viewModel: TerminateOwnershipFirstStepViewModel by viewModels()
  override val __viewModel: TerminateOwnershipFirstStepViewModel get() = viewModel

  /**
   * Assigned at the start of onCreate, before any view is touched.
   */
  lateinit var _viewBinding: ActivityTerminateOwnershipFirstStepBinding

  companion object {
    /**
     * Copies the four fields into the parcelable form and starts this screen for a result with
     * request code 1. The caller's onActivityResult receives RESULT_OK once both steps finish.
     */
    fun sendIntent(activity: Activity, terminateOwnership: TerminateOwnershipData) {
      val terminateOwnershipIntentData =
        TerminateOwnershipIntentData(
          terminateOwnership.coverURL,
          terminateOwnership.vin,
          terminateOwnership.selectedReason,
          terminateOwnership.selectedPlace
        )

      Intent(activity, TerminateOwnershipFirstStepActivity::class.java).apply {
        putExtra("terminate_ownership", terminateOwnershipIntentData)
      }.also { activity.startActivityForResult(it, 1) }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    _viewBinding = ActivityTerminateOwnershipFirstStepBinding.inflate(layoutInflater).also {
      setContentView(it.root)
    }

    // A typed getParcelableExtra exists only from API 33 (TIRAMISU), so older devices use the
    // untyped call. Either call yields null if the extra is absent. In that case the safe calls
    // below do nothing and Next only shows the message.
    __viewModel.terminateOwnership =
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra("terminate_ownership")
      } else {
        intent.getParcelableExtra("terminate_ownership", TerminateOwnershipIntentData::class.java)
      }
    _viewBinding.carImage.setImage(this, __viewModel.terminateOwnership?.coverURL)
    _viewBinding.vin.setText(__viewModel.terminateOwnership?.vin)

    // A cleared group (no id) records no reason.
    _viewBinding.radioReason.setOnCheckedChangeListener { _, checkedId ->
      __viewModel.terminateOwnership?.selectedReason =
        when (checkedId) {
          R.id.radio_sold -> TerminateReason.Sold
          R.id.radio_demolished -> TerminateReason.Demolished
          R.id.radio_stolen -> TerminateReason.Stolen
          else -> null
        }
    }

    _viewBinding.toolbar.setOnMenuLeftClick {
      finish()
    }

    _viewBinding.next.setOnSafeClickListener {
      // The comparison with true treats a null data object the same as one without a reason.
      // Example: a missing extra leads to the "insert all data" message.
      if (!(__viewModel.terminateOwnership?.isStepOneCompleted() == true)) {
        displayMessage(getString(R.string.all_insert_all_data))
      } else {
        Intent(this, TerminateOwnershipSecondStepActivity::class.java).apply {
          // Passes the view model's object, which already carries the reason chosen here.
          putExtra("terminate_ownership", __viewModel.terminateOwnership)
          // The request code is this enum's ordinal, so onActivityResult must compare against the
          // same value.
          startActivityForResult(this, NotificationActions.STEP_TWO_CLOSE.ordinal)
        }
      }
    }

    // Runs on every onCreate, so recreating the activity logs the view again.
    AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarTerminate, AnalyticsEventType.View)
  }

  /** Step two sent the request: both steps close, and the car's screen learns it. */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Any other request code or result only reaches super. This screen stays open, for example
    // when the user backs out of step two.
    if (requestCode == NotificationActions.STEP_TWO_CLOSE.ordinal && resultCode == RESULT_OK) {
      setResult(RESULT_OK)
      finish()
    }
    super.onActivityResult(requestCode, resultCode, data)
  }
}
