package it.renrodex.myferrari.activity.car.terminate_ownership.step_first

import android.os.Parcelable
import it.renrodex.myferrari.model.view_models.TerminatePlace
import it.renrodex.myferrari.model.view_models.TerminateReason
import kotlinx.parcelize.Parcelize

/**
 * Reason and place are mutable, so the radio choice updates the same object that is passed on to
 * step two.
 */
@Parcelize
data class TerminateOwnershipIntentData(
  val coverURL: String?,
  val vin: String,
  var selectedReason: TerminateReason? = null,
  var selectedPlace: TerminatePlace? = null,
) : Parcelable {
  /** Step one asks only for the reason; the place is step two's. */
  fun isStepOneCompleted(): Boolean = selectedReason != null
}
