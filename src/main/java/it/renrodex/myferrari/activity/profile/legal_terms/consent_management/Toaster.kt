package it.renrodex.myferrari.activity.profile.legal_terms.consent_management

import android.widget.Toast
import it.renrodex.myferrari.MyFerrariApp

/** Shows a message as a short toast over whatever screen is on top. */
object Toaster {
    fun showShort(message: String) {
        Toast.makeText(MyFerrariApp.getAppContext(), message, Toast.LENGTH_SHORT).show()
    }
}
