/*
 * Opens a searchable list screen for choosing among strings. start stores the entries, title and
 * current value in SessionState, then launches the activity for a result from the calling
 * fragment. onCreate reads those values back to fill the toolbar, the search hint and the adapter.
 * SessionState.enabled, which is read but not set by start, chooses the close icon, the toolbar's
 * back flag and a dark colour scheme. Typing goes to a GenericSearchWatcher, list results go to a
 * GenericListResultCallback and the toolbar's left button goes to a GenericListCloser, each built
 * on this activity.
 */
package it.renrodex.myferrari.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import adapters.GenericAdapter
import app.binding.NotificationItemBinding
import app.ui.BaseActivity
import app.ui.GenericListCloser
import app.ui.GenericListResultCallback
import app.ui.GenericSearchWatcher
import app.ui.SessionState
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar
import resources.getColor
import resources.getDrawable
import androidx.viewbinding.ViewBindings

class GenericListActivity : BaseActivity() {

	lateinit var viewBinding: NotificationItemBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Slide transitions from the bottom and the top are passed in here, while FormEndActivity
		// calls applyTransitions with no arguments.
		applyTransitions(Slide(Gravity.BOTTOM),Slide(Gravity.TOP))
		val view = layoutInflater.inflate(R.layout.activity_generic_list, null, false)
		// Bind every required view; the id of the first one missing is reported below
		var missingId = R.id.recycler
		val recycler = ViewBindings.findChildViewById(view, R.id.recycler) as RecyclerView?
		if (recycler != null) {
			missingId = R.id.search_container
			val searchContainer = ViewBindings.findChildViewById(view, R.id.search_container) as ConstraintLayout?
			if (searchContainer != null) {
				missingId = R.id.title_search
				val titleSearch = ViewBindings.findChildViewById(view, R.id.title_search) as AppCompatTextView?
				if (titleSearch != null) {
					missingId = R.id.toolbar
					val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar?
					if (toolbar != null) {
						missingId = R.id.txt_search
						val txtSearch = ViewBindings.findChildViewById(view, R.id.txt_search) as AppCompatEditText?
						if (txtSearch != null) {
							// If the root of activity_generic_list is not a ConstraintLayout, this
							// cast throws ClassCastException instead of the NullPointerException
							// below.
							viewBinding = NotificationItemBinding(
								view as ConstraintLayout, recycler, searchContainer, titleSearch,
								toolbar, txtSearch
							)
							viewBinding.also {
								setContentView(it.root)

								// navBarTitle reuses SessionState.token, the title stored by
								// start, which also becomes the search field hint below.
								it.second.configure(
									navBarTitle = SessionState.token,
									rightBtnDrawable = if (SessionState.enabled) {
										R.drawable.ic_close.getDrawable()
									} else {
										R.drawable.ic_close_empty.getDrawable()
									},
									onLeftBtnClick = GenericListCloser(this),
									back = SessionState.enabled
								)
								it.fourth.hint = SessionState.token
								it.fourth.addTextChangedListener(GenericSearchWatcher(this))
								it.first.layoutManager = createLayoutManager()
								// The adapter gets the full entry list and the current value
								// stored by start, plus the enabled flag and a callback bound to
								// this activity.
								it.first.adapter = GenericAdapter(
									SessionState.entries, SessionState.query,
									SessionState.enabled,
									GenericListResultCallback(this)
								)
								// Recolouring happens only when enabled is true; when it is false,
								// the layout's own colours remain because nothing sets them here.
								if (SessionState.enabled) {
									it.root.setBackgroundColor(R.color.bgColorDark.getColor())
									it.fourth.setHintTextColor(R.color.placeholderLogin.getColor())
									it.fourth.setTextColor(R.color.white.getColor())
									it.fourth.backgroundTintList = ColorStateList.valueOf(R.color.white.getColor())
									it.third.setTextColor(R.color.white.getColor())
								}

							}
							return
						}
					}
				}
			}
		}
		// Reached only if a lookup returned null; the message carries the resource name of the id
		// recorded last.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	companion object {

		@JvmStatic
		fun start(
			callingActivity: Activity,
			callingFragment: Fragment,
			title: String,
			entries: List<String>,
			current: String,
			requestCode: Int
		) {
			// The Intent carries no extras, so the SessionState assignments must happen before the
			// launch for onCreate to see them.
			val toActivity = Intent(
				callingActivity,
				GenericListActivity::class.java
			)
			SessionState.entries = entries
			SessionState.token = title
			SessionState.query = current

			// Launching through the fragment makes the result come back to that fragment's
			// onActivityResult under requestCode.
			callingFragment.startActivityForResult(
				toActivity,
				requestCode,
				createActivityTransitionBundle(callingActivity)
			)

		}

	}

}
