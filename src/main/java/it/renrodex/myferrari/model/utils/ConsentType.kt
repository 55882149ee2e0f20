/*
 * Names the consent kinds and maps each to a snake_case type string; every kind shares one fixed
 * consent app id.
 */
package it.renrodex.myferrari.model.utils

enum class ConsentType {
    AgreementPrivacyDefault,
    AgreementPrivacy,
    AgreementAnalysis,
    AgreementRelatedCompany,
    AgreementThirdparty,
    AgreementImg;

    val idConsentApp get() = "ferrari_ccp_mobile"

    /**
     * The when covers every constant, so a new constant without a branch fails to compile.
     */
    val type get() = when (this) {
        AgreementPrivacyDefault -> "agreement_privacy_default"
        AgreementPrivacy -> "agreement_privacy"
        AgreementAnalysis -> "agreement_analysis"
        AgreementRelatedCompany -> "agreement_related_company"
        AgreementThirdparty -> "agreement_thirdparty"
        AgreementImg -> "agreement_img"
    }
}
