package it.renrodex.myferrari.core.legals

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue

/**
 * The legal texts the app links to (the legal terms list, the consent screens, the legal
 * statement dialog): each with its title and the page that holds it.
 */
enum class LegalItem(private val titleRes: Int, private val urlRes: Int) {
    TermsAndConditions(R.string.profile_settings_termsAndConditions, R.string.legal_termsAndConditions_url),
    PrivacyPolicyApp(R.string.profile_settings_privacyPolicy, R.string.consentViews_hyperlink_url);

    val title: String get() = getStringValue(titleRes)
    val url: String get() = getStringValue(urlRes)
}
