package it.renrodex.myferrari.activity.universe.line_up.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The shortcuts the line-up detail leaves for the home once it and the screen beneath have
 * closed: the model to request information about, and a request to open the test-drive section.
 * One instance for the whole app, so the values outlive the screens that set them.
 */
class ShortcutViewModel : ViewModel() {

    val requestInfoSideMenu = MutableLiveData<String?>()

    val openTestDriveSection = Call()

    /** A value-less event: each call() notifies the observers once more. */
    class Call : MutableLiveData<Unit>() {
        fun call() {
            value = Unit
        }
    }
}

val shortcutViewModel = ShortcutViewModel()
