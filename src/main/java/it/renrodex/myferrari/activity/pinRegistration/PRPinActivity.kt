/*
 * Builds the PIN entry screen of registration: it inflates the layout, checks that each child view
 * exists, wraps them in a PinBinding and fills each text from StringResources. Email and phone
 * arrive as intent extras, and the phone is shown in the subtitle. Input handling is handed off: a
 * length validator sits on the PIN field, a watcher follows typing, and both buttons share one
 * click listener class told apart by an integer code.
 */
package it.renrodex.myferrari.activity.pinRegistration

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.PinBinding
import app.registration.PinClickListener
import app.registration.PinInputWatcher
import app.registration.PinLengthValidator
import app.resources.StringResources
import app.ui.BaseActivity
import app.ferrari.Validator
import app.util.attachValidator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.Header

class PRPinActivity : BaseActivity() {
    companion object {
        const val INITIAL_STATE = 0

    }
    /**
     * Assigned in onCreate before any view is used; as a lateinit property, reading it earlier
     * throws.
     */
    lateinit var viewBinding: PinBinding
    /**
     * Public and mutable; holds the "email" extra, or an empty string when the intent has none.
     */
    var email: String = ""
    var phone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Base defaults are applied before inflation and again in onResume, so they are restored
        // each time the screen returns to the foreground.
        applyDefaults()
        // Inflated without a parent, so the root gets no layout params from a container until
        // setContentView attaches it.
        val view = layoutInflater.inflate(R.layout.activity_pr_pin, null, false)
        // Every child view is required; a missing one aborts with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnSend = findRequiredView<AppCompatButton>(R.id.btn_send)
        val btnSendAgain = findRequiredView<AppCompatButton>(R.id.btn_send_again)
        val header = findRequiredView<Header>(R.id.header)
        val tilPin = findRequiredView<TextInputLayout>(R.id.til_pin)
        val titlePin = findRequiredView<AppCompatTextView>(R.id.title_pin)
        val txtFooter = findRequiredView<AppCompatTextView>(R.id.txt_footer)
        val txtPin = findRequiredView<TextInputEditText>(R.id.txt_pin)
        val txtSubtitle = findRequiredView<AppCompatTextView>(R.id.txt_subtitle)
        val txtTitle = findRequiredView<AppCompatTextView>(R.id.txt_title)
        // The root is cast to ConstraintLayout, so the layout's top element must be one or this
        // throws ClassCastException; the views are passed in the binding constructor's order.
        viewBinding = PinBinding(view as ConstraintLayout, btnSend, btnSendAgain, header, tilPin, titlePin, txtFooter, txtPin, txtSubtitle, txtTitle)
        setContentView(viewBinding.root)
        email = intent.getStringExtra("email") ?: ""
        phone = intent.getStringExtra("phone") ?: ""

        viewBinding.header.setup(R.string.lanriNix_home_activateAccount_navBarTitle)
        viewBinding.txtTitle.setText(StringResources.getString(R.string.pinRegistration_insertPin_title))
        // The "%@" placeholder is swapped for the phone number, so "Sent to %@" becomes "Sent to
        // 555" when phone is "555"; with no phone extra it becomes "Sent to ".
        viewBinding.txtSubtitle.setText(StringResources.getString(R.string.pinRegistration_insertPin_subtitle).replace("%@", phone))
        viewBinding.txtTitle.setText(StringResources.getString(R.string.pinRegistration_insertPin_title))
        viewBinding.txtPin.setHint(StringResources.getString(R.string.pinRegistration_insertPin_placeholder))
        viewBinding.txtFooter.setText(StringResources.getString(R.string.pinRegistration_insertPin_pinNotArrived))
        // Uses getHtml, unlike the other texts, so markup in this string is rendered on the
        // button.
        viewBinding.btnSendAgain.setText(StringResources.getHtml(R.string.pinRegistration_insertPin_sendAgainCTA))
        viewBinding.btnSend.setText(StringResources.getString(R.string.pinRegistration_insertPin_confirmPIN))

        // The error text comes from the pinLength string, while PinLengthValidator decides when
        // the PIN is acceptable.
        tilPin.attachValidator(Validator(StringResources.getString(R.string.pinRegistration_insertPin_pinLength), PinLengthValidator))

        txtPin.addTextChangedListener(PinInputWatcher(this))
        // The same listener class serves both buttons; code 0 goes with the confirm button and
        // code 1 with the send-again button.
        viewBinding.btnSend.setOnClickListener(PinClickListener(this, 0))
        viewBinding.btnSendAgain.setOnClickListener(PinClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()

        applyDefaults()
    }

}
