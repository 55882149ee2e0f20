/*
 * Holds the ProfileContactData that ProfileActivity.sendIntent hands over, in one process-wide
 * mutable field.
 */
package it.renrodex.myferrari.activity.profile.profile

import androidx.compose.runtime.internal.StabilityInferred
import it.renrodex.myferrari.model.view_models.ProfileContactData

@StabilityInferred(parameters = 0)
object ProfileActivitySingleton {
    /**
     * Each sendIntent call overwrites it, and it stays null until the first call.
     */
    var viewModel: ProfileContactData? = null
}
