/*
 * Shows a closing screen for a form flow. start stores the message in SharedFlags and launches the
 * activity with a transition bundle, and onCreate reads that message back and renders it as HTML.
 * Because the text travels through shared state rather than Intent extras, start must run before
 * onCreate; otherwise whatever pendingText already holds is shown. onCreate builds FormEndBinding
 * only when all six looked-up views exist and throws otherwise.
 */
package it.renrodex.myferrari.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.ui.BaseActivity
import app.ui.DispatchingClickListener
import app.ui.SharedFlags
import androidx.appcompat.app.AppCompatActivity
import databinding.FormEndBinding
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar
import resources.getString
import utils.HtmlUtils
import androidx.viewbinding.ViewBindings

class FormEndActivity : BaseActivity() {

	lateinit var viewBinding: FormEndBinding
	/**
	 * Stays empty until onCreate copies SharedFlags.pendingText into it.
	 */
	var message = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		applyTransitions()
		val view = layoutInflater.inflate(R.layout.activity_form_end, null, false)
		// Bind every required view; the id of the first one missing is reported below
		var missingId = R.id.btn_next
		val btnNext = ViewBindings.findChildViewById(view, R.id.btn_next) as AppCompatButton?
		if (btnNext != null) {
			// missingId is advanced before each lookup, so if only txt_title is absent, the
			// exception below names txt_title.
			missingId = R.id.main_container
			val mainContainer = ViewBindings.findChildViewById(view, R.id.main_container) as ConstraintLayout?
			if (mainContainer != null) {
				missingId = R.id.scrollview
				val scrollview = ViewBindings.findChildViewById(view, R.id.scrollview) as NestedScrollView?
				if (scrollview != null) {
					missingId = R.id.toolbar
					val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar?
					if (toolbar != null) {
						missingId = R.id.txt_message
						val txtMessage = ViewBindings.findChildViewById(view, R.id.txt_message) as AppCompatTextView?
						if (txtMessage != null) {
							missingId = R.id.txt_title
							val txtTitle = ViewBindings.findChildViewById(view, R.id.txt_title) as AppCompatTextView?
							if (txtTitle != null) {
								// If the layout root is not a ConstraintLayout, this cast throws
								// ClassCastException rather than the NullPointerException below.
								viewBinding = FormEndBinding(
									view as ConstraintLayout, btnNext, mainContainer, scrollview,
									toolbar, txtMessage, txtTitle
								)
								viewBinding.also {
									setContentView(it.root)

									message = SharedFlags.pendingText


									it.toolbar.configure(
										navBarTitle = R.string.forMe_formModule_end_navBarTitle.getString(),
										rightBtnDrawable = null,
										centerBtn = null,
										back = true
									)

									it.txtTitle.setText(R.string.forMe_formModule_end_title.getString())
									// The title text is assigned but the view is hidden, so only
									// the message is visible.
									it.txtTitle.visibility = View.GONE

									it.txtMessage.text = HtmlUtils.fromHtml(message)

									// Clicks on the next button go to a DispatchingClickListener
									// built on this activity.
									it.btnNext.setOnClickListener(DispatchingClickListener(this))
								}
								// Returning here skips the throw that follows the nested lookups.
								return
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null; getResourceName turns the recorded id into
		// its resource name for the message.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	companion object {

		@Suppress("unused")
		@JvmField
		val DEFAULT_VALUE = 0

		@JvmStatic
		fun start(activity: AppCompatActivity, enabled: Boolean, message: String) {
			val toActivity = Intent(
				activity,
				FormEndActivity::class.java
			)
			SharedFlags.enabled = enabled
			SharedFlags.pendingText = message

			activity.startActivity(
				toActivity,
				createActivityTransitionBundle(activity)
			)

		}

	}

}
