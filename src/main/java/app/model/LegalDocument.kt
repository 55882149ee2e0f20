/*
 * Describes one consent document by type, consent id and source IP, and resolves the known
 * agreement types to localized body text.
 */
package app.model

import ferrari.ccp.mobile.R
import app.resources.StringResources

data class LegalDocument(
    val type: String,
    val idConsentApp: String,
    val sourceIp: String
) {
    /**
     * Looked up again on every read; any type outside the four agreement keys comes back unchanged
     * as its own text.
     */
    val string: String?
        get() = when(type) {
            "agreement_analysis" -> StringResources.getString(R.string.agreement_analysis_body)
            "agreement_related_company" -> StringResources.getString(R.string.agreement_related_company_body)
            "agreement_privacy" -> StringResources.getString(R.string.agreement_privacy_body)
            "agreement_thirdparty" -> StringResources.getString(R.string.agreement_thirdparty_body)
            else -> type
        }

    override fun toString(): String {
        return "LegalItem(type=$type, idConsentApp=$idConsentApp, sourceIp=$sourceIp)"
    }
}
