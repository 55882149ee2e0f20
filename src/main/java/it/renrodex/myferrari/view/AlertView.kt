/*
 * Strip view showing alert and notification counts with their icons and an optional chevron, plus
 * a click callback. Both constructors inflate the layout into this view, so setup can be called
 * right after construction. setup may be called again; each call resets the texts, visibility and
 * listener.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import it.renrodex.myferrari.databinding.ViewAlertsBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible

class AlertView : ConstraintLayout {

    var _viewBinding: ViewAlertsBinding

    constructor(context: Context) : super(context) {
        _viewBinding = ViewAlertsBinding.inflate(context.getInflater(), this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        _viewBinding = ViewAlertsBinding.inflate(context.getInflater(), this)
    }

    fun setup(alerts: Int, notifications: Int, chevronHidden: Boolean, onRightClick: () -> Unit = {}) {
        _viewBinding.apply {
            alert.text = alerts.toString()
            // A zero count hides both its number and its icon; any other count shows them both.
            if (alerts == 0) alert.gone() else alert.visible()
            if (alerts == 0) icAlert.gone() else icAlert.visible()
            notification.text = notifications.toString()
            if (notifications == 0) notification.gone() else notification.visible()
            if (notifications == 0) icNotification.gone() else icNotification.visible()
            if (chevronHidden) chevron.gone() else chevron.visible()

            // The listener goes on the binding root, so the whole strip, not only the chevron,
            // triggers onRightClick; by default it does nothing.
            root.setOnSafeClickListener { onRightClick() }
        }
    }

}
