/*
 * Callback given to ProfileLegalView.setup. It receives the legal item and the view whose radio
 * value changed.
 */
package it.renrodex.myferrari.view

import it.renrodex.myferrari.model.registration.LegalItem

interface ProfileLegalRadioValueChange {
    fun onValueChange(
        legalItem: LegalItem,
        view: ProfileLegalView,
    )
}
