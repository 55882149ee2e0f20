/*
 * Parcelable consent entry whose type code selects the agreement text shown for it.
 */
package it.renrodex.myferrari.model.registration

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalItem(
    val type: String,
    val idConsentApp: String,
    val sourceIp: String
): Parcelable {

    /**
     * The four known type codes pick their agreement body resource through getStringValue; any
     * other code is returned unchanged as the text.
     */
    val string: String
        get() = when(type) {
            "agreement_analysis" -> getStringValue(R.string.agreement_analysis_body)
            "agreement_privacy" -> getStringValue(R.string.agreement_privacy_body)
            "agreement_thirdparty" -> getStringValue(R.string.agreement_thirdparty_body)
            "agreement_related_company" -> getStringValue(R.string.agreement_related_company_body)
            else -> type
        }
}
