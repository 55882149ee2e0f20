/*
 * Routes the user's choice of enquiry subject on the choose screen. The choice is stored on the
 * activity's view model first. If the view model's request section needs several steps,
 * car-related subjects open the line-up picker and service-related subjects open the garage
 * picker. Both pickers start for a result with a scene transition, after the view model is placed
 * in EnquiryHolder. Otherwise the request type is derived from the section and the request is sent
 * at once through EnquiryNavigator.
 */
package app.ui

import android.app.ActivityOptions
import android.content.Intent
import app.model.EnquiryNavigator
import app.model.EnquiryHolder
import app.viewmodel.EnquirySubject
import it.renrodex.myferrari.activity.EnquiryChooseActivity
import it.renrodex.myferrari.activity.EnquiryChooseGarageActivity
import it.renrodex.myferrari.activity.EnquiryChooseLineUpActivity

/**
 * Handles the choice of an enquiry type: a multi-step request section opens
 * the line-up or garage picker, otherwise the request is sent right away.
 */
class EnquiryTypeHandler(val enquiryActivity: EnquiryChooseActivity) : (EnquirySubject) -> Unit {
    override fun invoke(enquiryType: EnquirySubject) {
        val viewModel = enquiryActivity.viewModel
        // Set before branching, so every path carries the chosen subject, including the garage
        // picker's handler that reads selectedChoice back from the view model.
        viewModel.selectedChoice = enquiryType
        val viewModel1 = enquiryActivity.viewModel
        val requestSection = viewModel1.requestSection
        // A null request section counts as single-step, so the request is sent directly instead of
        // opening a picker.
        if (requestSection?.multipleSteps == true) {
            // Subjects listed in neither branch do nothing here: no screen opens and nothing is
            // sent, although selectedChoice is already set.
            when (enquiryType) {
                EnquirySubject.Car, EnquirySubject.FinancialServices, EnquirySubject.TestDrive -> {
                    val activity = enquiryActivity
                    val viewModel2 = activity.viewModel
                    val intent = Intent(activity, EnquiryChooseLineUpActivity::class.java)
                    EnquiryHolder.setViewModel(viewModel2)
                    // Clears the pending list and flag, so nothing from an earlier pick carries
                    // into this picker.
                    PendingStateHolder.stringList = null
                    PendingStateHolder.enabled = false
                    // The picker's result comes back to the activity with request code 6.
                    activity.startActivityForResult(intent, 6, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
                }
                EnquirySubject.Service, EnquirySubject.Warranty, EnquirySubject.Accessories -> {
                    val activity = enquiryActivity
                    val viewModel2 = activity.viewModel
                    val intent = Intent(activity, EnquiryChooseGarageActivity::class.java)
                    EnquiryHolder.setViewModel(viewModel2)
                    // Only the flag is reset for the garage path, and PendingStateHolder is left
                    // untouched.
                    FlagHolder.enabled = false
                    activity.startActivityForResult(intent, 6, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
                }
                else -> {}
            }
        } else {
            val viewModel2 = enquiryActivity.viewModel
            // When requestSection is null the safe call yields null, and that null is passed to
            // setRequestType unchanged.
            viewModel2.setRequestType(viewModel2.requestSection?.requestType(enquiryType))
            val activity = enquiryActivity
            EnquiryNavigator.sendIntent(activity, activity.viewModel)
        }
    }
}
