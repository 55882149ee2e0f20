/*
 * A no-argument function that, when called, starts a view intent for the address kept in a string
 * resource, from its context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue

/** Opens the consents' information page outside the app. */
class OpenConsentLinkAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getStringValue(R.string.consentViews_hyperlink_url))))
    }
}
