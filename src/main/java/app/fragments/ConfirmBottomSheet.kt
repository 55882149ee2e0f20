/*
 * Shows a bottom sheet dialog with a title, a subtitle, a confirm button and a cancel button.
 * Callers set title, subtitle and confirmText before the view is created, because onCreateView
 * copies them into the views only once. onCreateView builds and stores the binding, and
 * onActivityCreated, which runs later, attaches click handlers to its buttons.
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
import app.resources.StringResources
import app.binding.ScreenBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ferrari.ccp.mobile.R

class ConfirmBottomSheet : BottomSheetDialogFragment() {
    /**
     * Null until onCreateView finds every required view; onActivityCreated reads it with !!, so it
     * depends on onCreateView having succeeded first.
     */
    var binding: ScreenBinding? = null
    var onConfirmListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null
    var title: String? = null
    var subtitle: String? = null
    var confirmText: String? = null
    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_confirm, container, false)
        // Tracks the ID being looked up so a missing view can be reported by name
        var id = R.id.btn_cancel
        // Each lookup runs only if the previous one succeeded, so the first missing view, in the
        // order cancel, confirm, subtitle, title, is the one reported.
        val cancelButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_cancel)
        if (cancelButton != null) {
            id = R.id.btn_confirm
            val confirmButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_confirm)
            if (confirmButton != null) {
                id = R.id.subtitle
                val subtitleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.subtitle)
                if (subtitleView != null) {
                    id = com.lokalise.sdk.R.id.title
                    val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, com.lokalise.sdk.R.id.title)
                    if (titleView != null) {
                        binding = ScreenBinding(view as ConstraintLayout, cancelButton, confirmButton, subtitleView, titleView)
                        titleView.text = title
                        binding!!.subtitle.text = subtitle
                        binding!!.confirm.text = confirmText
                        // The cancel label is always the generic string; only the confirm label
                        // comes from the caller.
                        binding!!.cancel.text = StringResources.get(R.string.generic_cancel)
                        return binding!!.root
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's ID, for example
        // R.id.subtitle if the subtitle view was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both buttons share one listener type and are told apart by code: 0 for cancel, 1 for
        // confirm.
        binding!!.cancel.setOnClickListener(DialogActionClickListener(this, 0))
        binding!!.confirm.setOnClickListener(DialogActionClickListener(this, 1))
    }

}
