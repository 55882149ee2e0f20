package it.renrodex.myferrari.fragment.home.events

import android.app.Activity

/** The sign-in screen as the home sees it: the result code it answers with once the user is signed in. */
object LoginActivity {
    fun result(): Int = Activity.RESULT_OK
}
