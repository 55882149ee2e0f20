package it.renrodex.myferrari.activity.profile.legal_terms.consent_management

import it.renrodex.myferrari.model.profile.ProfileContact

/** The consent a radio group gives: Y when its checked button is the consenting one, N otherwise. */
fun statusByRadio(radioId: Int, positiveRadioId: Int): ProfileContact.PrivacyCase =
    ProfileContact.PrivacyCase.fromValue(radioId == positiveRadioId)
