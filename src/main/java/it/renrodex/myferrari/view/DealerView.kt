/*
 * Builds a dealer card by inflating dealer_view, looking up each child by id and wrapping them in
 * a DealerViewBinding that every later call reads from. setContent fills the text, cover,
 * gradient, header and the three click handlers in one pass. setup is the shortcut without a
 * header, while the setOn*Click methods and setDealerHeaderShown each change one piece afterwards.
 * A view keeps a single click listener, so whichever of setContent, setup or a setOn*Click call
 * runs last decides what each button does.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DealerViewBinding
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R

class DealerView(
  context: Context,
  attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

  companion object {
    const val DEFAULT_FLAG = 0
  }

  lateinit var viewBinding: DealerViewBinding

  init {
    // With no parent given, the inflated root gets no layout params from the XML, which is why the
    // root is given its own params before it is added.
    val view = LayoutInflater.from(context).inflate(R.layout.dealer_view, null, false)

    // Finds a child of the inflated layout, failing with the resource name of a missing one.
    fun requireChild(id: Int): View {
      val child: View? = ViewBindings.findChildViewById(view, id)
      return child
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    // Each cast fails with a ClassCastException if the layout gives that id a different view type.
    val callButton = requireChild(R.id.btn_dealer_call) as AppCompatButton
    val requestButton = requireChild(R.id.btn_dealer_request) as AppCompatButton
    val card = requireChild(R.id.card_dealer) as CardView
    val address = requireChild(R.id.dealer_address) as AppCompatTextView
    val root = view as ConstraintLayout
    val cover = requireChild(R.id.dealer_cover) as AppCompatImageView
    val header = requireChild(R.id.dealer_header) as UniversalHeaderView
    val title = requireChild(R.id.dealer_title) as AppCompatTextView
    val gradientView = requireChild(R.id.gradient_view)
    viewBinding =
      DealerViewBinding(
        root,
        callButton,
        requestButton,
        card,
        address,
        root,
        cover,
        header,
        title,
        gradientView,
      ).also {
        it.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(it.root)
      }
  }

  /**
   * Every argument except needsCrop overwrites the view's current state. The click defaults are
   * empty lambdas, so leaving them out replaces earlier handlers with ones that do nothing.
   */
  fun setContent(
    title: String,
    address: String,
    serviceCTA: String,
    image: Drawable?,
    showGradient: Boolean,
    headerTitle: String?,
    headerDetails: String?,
    headerCTA: String?,
    needsCrop: Boolean = false,
    onRightClick: () -> Unit = {},
    onSendClick: () -> Unit = {},
    onCallClick: () -> Unit = {},
  ) {
    with(viewBinding) {
      this.title.text = title
      this.address.text = address
      this.requestButton.text = serviceCTA
      this.cover.setImageDrawable(image)
      this.gradientView.visibility = if (showGradient) VISIBLE else GONE
      // A null headerTitle hides the header, yet the header's setup below still runs with an empty
      // title.
      this.header.visibility = if (headerTitle == null) GONE else VISIBLE
      this.header.setup(
        headerTitle.orEmpty(),
        headerDetails,
        headerCTA,
        onRightClick,
      )
      // False leaves the scale type as it was, so a cover once cropped stays cropped when the card
      // is filled again.
      if (needsCrop) this.cover.scaleType = ImageView.ScaleType.CENTER_CROP
      this.requestButton.setOnClickListener { onSendClick() }
      this.callButton.setOnClickListener { onCallClick() }
    }
  }

  /** The header's call to action (edit the dealer). */
  fun setOnRightClick(listener: () -> Unit) {
    viewBinding.header.onSeeAllClick = listener
  }

  /** The request button. */
  fun setOnSendClick(listener: () -> Unit) {
    viewBinding.requestButton.setOnClickListener { listener() }
  }

  /** The call button. */
  fun setOnCallClick(listener: () -> Unit) {
    viewBinding.callButton.setOnClickListener { listener() }
  }

  /**
   * Fills the card without a header. scheduleAppointmentEnabled shows the cover's gradient under
   * the request button (setContent's showGradient).
   */
  fun setup(dealerName: String, dealerAddress: String, ctaTitle: String, image: Drawable?, scheduleAppointmentEnabled: Boolean) {
    // Passes null for every header field, so the header is hidden, and the call and request
    // buttons get empty handlers.
    setContent(dealerName, dealerAddress, ctaTitle, image, scheduleAppointmentEnabled, null, null, null)
  }

  /** Shows or hides the card's header. */
  fun setDealerHeaderShown(shown: Boolean) {
    viewBinding.header.visibility = if (shown) VISIBLE else GONE
  }
}
