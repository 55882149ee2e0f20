/*
 * Shows a privacy policy page in a WebView, with Accept and Reject buttons. The required views are
 * looked up and bound into the view binding, failing fast if any is missing. The toolbar then gets
 * a title and no second icon. Both buttons share PrivacyClickListener and differ only in the
 * integer flag passed along with this activity.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.view.ActivityToolbar
import it.renrodex.myferrari.databinding.ActivityHuaweiPrivacyBinding
import app.ui.BaseActivity
import app.ui.PrivacyClickListener
import ferrari.ccp.mobile.R
import androidx.viewbinding.ViewBindings

class HuaweiPrivacyActivity : BaseActivity() {
    companion object {
        /**
         * The flag for Accept. Reject passes 1 instead.
         */
        const val DEFAULT_FLAG = 0
    }

    lateinit var viewBinding: ActivityHuaweiPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.applyDefaultTransitions()
        val view = layoutInflater.inflate(R.layout.activity_huawei_privacy, null, false)
        // Fails with the resource name of the first view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnAccept = ViewBindings.findChildViewById(view, R.id.btn_accept) as AppCompatButton?
            ?: missingView(R.id.btn_accept)
        val btnReject = ViewBindings.findChildViewById(view, R.id.btn_reject) as AppCompatButton?
            ?: missingView(R.id.btn_reject)
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar?
            ?: missingView(R.id.toolbar)
        val webView = ViewBindings.findChildViewById(view, R.id.webView) as WebView?
            ?: missingView(R.id.webView)
        viewBinding = ActivityHuaweiPrivacyBinding(view as ConstraintLayout, btnAccept, btnReject, toolbar, webView)
        setContentView(viewBinding.root)

        // The named arguments set the title and clear the second icon.
        viewBinding.toolbar.configure(
            title = "Privacy",
            secondIconDrawable = null
        )

        viewBinding.webView.run {
            // JavaScript is turned on before loadUrl, so the page's scripts run on the first load.
            settings.javaScriptEnabled = true
            loadUrl("https://www.brand.example/en-EN/privacy-policy")
        }

        // Both buttons get their text in code, not from string resources.
        viewBinding.accept.let {
            it.text = "Accept"
            it.setOnClickListener(PrivacyClickListener(this,DEFAULT_FLAG))
        }

        viewBinding.reject.let {
            it.text = "Reject"
            it.setOnClickListener(PrivacyClickListener(this,1))
        }
    }
}
