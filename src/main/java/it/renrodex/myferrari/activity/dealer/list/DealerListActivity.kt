package it.renrodex.myferrari.activity.dealer.list

import android.content.Context
import android.content.Intent
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.model.view_models.DealerData

fun DealerListActivity.Companion.sendIntent(
    context: Context,
    dealerData: DealerData,
    fromEnquiryOrConfiguration: Boolean = false
) {
    // The flag defaults to false, so callers outside enquiry or configuration flows can leave it
    // out.
    val act = Intent(context, DealerListActivity::class.java)
    act.putExtra("dealer_data", dealerData)
    act.writeBool("from_enquiry_or_configuration", fromEnquiryOrConfiguration)
    context.startActivity(act)
}
