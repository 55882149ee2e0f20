/*
 * Starts the enquiry flow with request code 1. It opens the chooser screen when no request type is
 * set and the enquiry screen otherwise, and hands the data over through a shared singleton rather
 * than intent extras.
 */
package it.renrodex.myferrari.model.enquiry

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import it.renrodex.myferrari.activity.enquiries.EnquiryActivity
import it.renrodex.myferrari.activity.enquiries.choose.EnquiryChooseActivity
import it.renrodex.myferrari.model.view_models.EnquiryData

class EnquiriesFactory {
    companion object {

        fun sendIntent(activity: Activity, enquiryData: EnquiryData) {
            val intent = Intent(
                activity,
                if (enquiryData.requestType == null)
                    EnquiryChooseActivity::class.java
                else EnquiryActivity::class.java
            )
            // Set before starting; each call overwrites the previous value because it is one
            // shared field.
            EnquiryChooseActivitySingleton.enquiryData = enquiryData
            activity.startActivityForResult(intent, 1)
        }

        fun sendIntent(
            activity: Activity,
            fragment: Fragment,
            enquiryData: EnquiryData
        ) {
            val intent = Intent(
                activity,
                if (enquiryData.requestType == null)
                    EnquiryChooseActivity::class.java
                else EnquiryActivity::class.java
            )
            EnquiryChooseActivitySingleton.enquiryData = enquiryData
            // Launching from the fragment sends the result to the fragment's onActivityResult
            // rather than the activity's.
            fragment.startActivityForResult(intent, 1)
        }
    }
}
