/*
 * Shows a dark-themed bottom sheet with a title, a subtitle and one button, whose texts come from
 * properties the caller sets before the view is created. onCreateView inflates the layout,
 * resolves the three child views into a PrivacyBinding, copies the texts into them and hands this
 * fragment to a DispatchingClickListener on the button.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.PrivacyBinding
import app.ui.DispatchingClickListener
import ferrari.ccp.mobile.R

class AddCarSuccessFragment : BottomSheetDialogFragment() {

    companion object

    private var _binding: PrivacyBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if read before onCreateView has assigned
     * _binding.
     */
    private val binding get() = _binding!!

    var onConfirm: (() -> Unit)? = null

    // Dynamic content properties
    var title: String? = null
    /**
     * These texts are copied into the views only in onCreateView, so a change made after the view
     * exists does not reach the screen.
     */
    var subtitle: String? = null
    var buttonText: String? = null

    override fun getTheme(): Int =
        R.style.AppBottomSheetDialogThemeDark

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it.
        val view = inflater.inflate(R.layout.fragment_add_new_car_success, container, false)
        val button = view.requireChild<AppCompatButton>(R.id.btn_confirm)
        val subtitleView = view.requireChild<AppCompatTextView>(R.id.subtitle)
        val titleView = view.requireChild<AppCompatTextView>(com.lokalise.sdk.R.id.title)
        // The last argument is the variant index of the shared binding class
        _binding = PrivacyBinding(view as ConstraintLayout, button, subtitleView, titleView, 0)

        // Set dynamic content
        binding.title.text = title
        binding.subtitle.text = subtitle
        binding.button.text = buttonText

        // The listener receives the whole fragment rather than a lambda.
        binding.button.setOnClickListener(DispatchingClickListener(this))

        return binding.root
    }
}

// Looks up a required child view, failing with the view binding message when it is absent.
private fun <T : View> View.requireChild(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
