/*
 * Shows a placeholder screen with an icon, a body text and a reload button. It inflates
 * view_empty_state into a ScreenBinding whose fields first, second and third are cast back to the
 * button, icon and text each time they are used. setState, or setup with visibility on by default,
 * picks the icon, text and button for an EmptyStateType, may recolour the text and wire the
 * button, then shows or hides the whole root. The single-purpose setters and properties change one
 * part afterwards. The button runs whatever handler setState, onReloadClick or setOnReloadClick
 * set last.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ScreenBinding
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import app.fragments.IndexedClickListener
import app.profile.ui.EmptyStateType
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import app.resources.StringResources

class EmptyStateView(
  context: Context,
  attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

  companion object {
    const val DEFAULT_FLAG = 0
  }

  lateinit var viewBinding: ScreenBinding

  init {
    // Inflated without a parent, so the root's layout params are set by hand before addView.
    val view = LayoutInflater.from(context).inflate(R.layout.view_empty_state, null, false)

    // Finds a child of the inflated layout, failing with the resource name of a missing one.
    fun requireChild(id: Int): View {
      val child: View? = ViewBindings.findChildViewById(view, id)
      return child
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    // The binding stores these as first, second and third, and setState and the setters cast them
    // back to these types.
    val reloadButton = requireChild(R.id.btn_reload) as AppCompatButton
    val icon = requireChild(R.id.img_icon) as AppCompatImageView
    val body = requireChild(R.id.txt_body) as AppCompatTextView
    val middle = requireChild(R.id.view_middle)
    viewBinding =
      ScreenBinding(view as ConstraintLayout, reloadButton, icon, body, middle).also {
        it.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(it.root)
      }
  }

  /**
   * visible defaults to false here, so a bare setState call fills the view and hides it, while
   * setup defaults it to true.
   */
  @Suppress("LongMethod")
  fun setState(
    state: EmptyStateType,
    visibilityChange: EmptyStateCallBack? = null,
    visible: Boolean = false,
    isSecondaryText: Boolean = false,
  ) {
    with(viewBinding) {
      // Only NetworkError shows the button. The other listed states hide the icon and button with
      // INVISIBLE, so they keep their space. States not listed leave every view as it was.
      when (state) {
        EmptyStateType.NetworkError -> {
          (second as AppCompatImageView).setImageDrawable(StringResources.getDrawable(R.drawable.ic_connection_error))
          (second as AppCompatImageView).visibility = VISIBLE
          (third as AppCompatTextView).text =
            StringResources.getString(R.string.emptyState_genericError_title)
          (first as AppCompatButton).text =
            StringResources.getString(R.string.emptyState_genericError_button)
          (first as AppCompatButton).visibility =
            VISIBLE
        }

        EmptyStateType.GenericContentError -> {
          (second as AppCompatImageView).visibility = INVISIBLE
          (first as AppCompatButton).visibility = INVISIBLE
          (third as AppCompatTextView).text =
            StringResources.getString(R.string.myFerrari_forMe_race_blocksContentError)
        }

        EmptyStateType.NoDocuments -> {
          (second as AppCompatImageView).visibility = INVISIBLE
          (first as AppCompatButton).visibility = INVISIBLE
          (third as AppCompatTextView).text =
            StringResources.getString(R.string.myFerrari_car_documents_emptyState_title)
        }

        EmptyStateType.Notifications -> {
          (second as AppCompatImageView).visibility = INVISIBLE
          (first as AppCompatButton).visibility = INVISIBLE
          (third as AppCompatTextView).text =
            StringResources.getString(R.string.profile_notification_empty)
        }

        EmptyStateType.Requests -> {
          (second as AppCompatImageView).visibility = INVISIBLE
          (first as AppCompatButton).visibility = INVISIBLE
          (third as AppCompatTextView).text =
            StringResources.getString(R.string.profile_sentEnquiries_empty)
        }

        EmptyStateType.EventCatalog -> {
          (second as AppCompatImageView).visibility = INVISIBLE
          (first as AppCompatButton).visibility = INVISIBLE
          (third as AppCompatTextView).text =
            StringResources.getString(R.string.forMe_event_detail_nextNone)
        }

        EmptyStateType.CalendarPast -> {
          (second as AppCompatImageView).visibility = INVISIBLE
          (first as AppCompatButton).visibility = INVISIBLE
          (third as AppCompatTextView).text =
            StringResources.getString(R.string.forMe_event_detail_lastNone)
        }

        // Shares the text of EventCatalog.
        EmptyStateType.CalendarFuture -> {
          (second as AppCompatImageView).visibility = INVISIBLE
          (first as AppCompatButton).visibility = INVISIBLE
          (third as AppCompatTextView).text =
            StringResources.getString(R.string.forMe_event_detail_nextNone)
        }

        else -> Unit
      }
      // This only ever applies the secondary colour. Passing false later does not restore the
      // earlier colour.
      if (isSecondaryText) {
        (third as AppCompatTextView).setTextColor(
          StringResources.getColor(R.color.secondaryLabel),
        )
      }

      // A null callback keeps whatever handler the button had, and a non-null one replaces any
      // handler set through onReloadClick.
      visibilityChange?.let {
        (first as AppCompatButton).setOnClickListener(IndexedClickListener(it))
      }
      setVisibility(visible)
    }
    // Showing resets the root to fill this view and raises it above any other children this view
    // holds.
    if (visible) {
      viewBinding.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
      viewBinding.root.bringToFront()
    }
  }

  /**
   * Uses GONE rather than INVISIBLE, so the hidden root takes no space in its parent.
   */
  fun setVisibility(isVisible: Boolean) {
    viewBinding.root.visibility = if (isVisible) VISIBLE else GONE
  }

  /**
   * Only the root is animated, and the icon, text and button keep their current state.
   */
  fun setVisibilityFade(isVisible: Boolean) {
    if (isVisible) viewBinding.root.fadeIn() else viewBinding.root.fadeOut()
  }

  /**
   * Fills the view for the state (setState); shown unless visible is false.
   */
  fun setup(
    state: EmptyStateType,
    visibilityChange: EmptyStateCallBack? = null,
    visible: Boolean = true,
    isSecondaryText: Boolean = false,
  ) = setState(state, visibilityChange, visible, isSecondaryText)

  /**
   * Runs when the reload button is pressed.
   */
  var onReloadClick: (() -> Unit)? = null
    set(value) {
      // The new listener captures value, so setting null leaves a listener that does nothing
      // instead of removing it.
      field = value
      (viewBinding.first as AppCompatButton).setOnClickListener { value?.invoke() }
    }

  /**
   * The setter of onReloadClick already compiles to setOnReloadClick taking a function, so this
   * method needs another JVM name to avoid a clash of signatures.
   */
  @JvmName("setOnReloadClickAction")
  fun setOnReloadClick(action: () -> Unit) {
    onReloadClick = action
  }

  /**
   * The body text.
   */
  var message: CharSequence?
    get() = (viewBinding.third as AppCompatTextView).text
    set(value) {
      (viewBinding.third as AppCompatTextView).text = value
    }

  /**
   * Goes through the message property, so passing null clears the body text.
   */
  fun setMessage(message: String?) {
    this.message = message
  }

  /**
   * Uses GONE, unlike setState's INVISIBLE, so a hidden icon also gives up its space.
   */
  fun setHasIcon(hasIcon: Boolean) {
    (viewBinding.second as AppCompatImageView).visibility = if (hasIcon) VISIBLE else GONE
  }

  fun setHasReload(hasReload: Boolean) {
    (viewBinding.first as AppCompatButton).visibility = if (hasReload) VISIBLE else GONE
  }
}
