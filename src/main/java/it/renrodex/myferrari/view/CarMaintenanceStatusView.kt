/*
 * Shows one status banner, an icon beside a label on a drawn background, built from its own layout
 * inside this ConstraintLayout. Both constructors run inflateViews, which fills viewBinding, so
 * setStatus and setupNotification can be called at any time afterwards. Each of those two methods
 * sets the label, its color, the icon and the background, so the last call decides the look.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CarMaintenanceStatusBinding
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import resources.getColor
import resources.getDrawable

class CarMaintenanceStatusView : ConstraintLayout {
    /**
     * Assigned only by inflateViews; if a child is missing, the constructor throws and no instance
     * exists without it.
     */
    lateinit var viewBinding: CarMaintenanceStatusBinding

    constructor(context: Context) : super(context) {
        inflateViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateViews()
    }

    /**
     * Each call inflates a fresh copy, adds it as another child and rebinds viewBinding to it, so
     * the constructors call it once.
     */
    fun inflateViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_maintenance_status, null, false)

        // Look up every child of the layout; the first missing one aborts with its resource name
        var viewId = R.id.ic_status
        val icStatus: AppCompatImageView? = ViewBindings.findChildViewById(view, viewId)
        if (icStatus != null) {
            viewId = R.id.main
            val main: ConstraintLayout? = ViewBindings.findChildViewById(view, viewId)
            if (main != null) {
                viewId = R.id.txt_status
                val txtStatus: AppCompatTextView? = ViewBindings.findChildViewById(view, viewId)
                if (txtStatus != null) {
                    viewBinding = CarMaintenanceStatusBinding(view as ConstraintLayout, icStatus, main, txtStatus)
                    // The layout was inflated with no parent, so its root's own layout attributes
                    // were dropped; these params make it span the width and wrap its height.
                    viewBinding.root.layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )

                    addView(viewBinding.root)
                    return
                }
            }
        }
        // viewId still holds the ID that failed, e.g. R.id.main when ic_status was found but main
        // was not.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * true picks the success background and check icon, false the error background and alert icon;
     * the label turns white either way.
     */
    fun setStatus(success: Boolean, label: String) {
        viewBinding.txtStatus.text = label
        viewBinding.txtStatus.setTextColor(R.color.white.getColor())
        if (success) {
            viewBinding.main.background = R.drawable.bg_status_alert_success.getDrawable()
            viewBinding.icStatus.setImageDrawable(R.drawable.ic_check.getDrawable())
        } else {
            viewBinding.main.background = R.drawable.bg_status_alert_error.getDrawable()
            viewBinding.icStatus.setImageDrawable(R.drawable.ic_alert_dark.getDrawable())
        }
    }

    fun setupNotification(label: String) {
        viewBinding.txtStatus.text = label
        viewBinding.txtStatus.setTextColor(R.color.white.getColor())
        viewBinding.icStatus.setImageDrawable(R.drawable.ic_notification_dark.getDrawable())
        viewBinding.main.background = R.drawable.bg_status_notification.getDrawable()
    }
}
