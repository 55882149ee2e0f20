/*
 * Shows a closing message after a form and leads back to the main menu. sendIntent packs the
 * message and the already-posted flag into intent extras, and onCreate copies them into
 * FormEndViewModel and renders the message as HTML with the title hidden.
 */
package it.renrodex.myferrari.activity.for_me.form_end

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.databinding.ActivityFormEndBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.toHtml
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.writeString

@AndroidEntryPoint
class FormEndActivity : Hilt_FormEndActivity() {

    private lateinit var _viewBinding: ActivityFormEndBinding

    override val __viewModel by viewModels<FormEndViewModel>()

    companion object {
        fun sendIntent(activity: AppCompatActivity, alreadyPosted: Boolean, message: String) {
            val intent = Intent(activity, FormEndActivity::class.java)
            // These keys must match the ones read in onCreate.
            intent.writeString("message", message)
            intent.writeBool("already_posted", alreadyPosted)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView and the apply block below; touching the lateinit field
        // earlier throws.
        _viewBinding = ActivityFormEndBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        // A missing extra becomes an empty string, so the text shown is never null.
        __viewModel.message = intent.readString("message")?:""
        __viewModel.alreadyPosted = intent.readBool("already_posted")
        _viewBinding.apply {
            titleText.gone()
            titleMessage.text = (__viewModel.message ?: "").toHtml()
            next.setOnSafeClickListener {
                closeAllActivitiesAndOpenMainMenu()
            }
        }
    }
}
