/*
 * Callback for a newsletter switch change. It receives the Newsletter item and the
 * ProfileNewsletterView that shows it.
 */
package it.renrodex.myferrari.view

import it.renrodex.myferrari.model.profile.lovva.Newsletter

interface ProfileNewsletterSwitchValueChange {
    fun onValueSwitchChange(
        newsletterItem: Newsletter,
        view: ProfileNewsletterView,
    )
}
