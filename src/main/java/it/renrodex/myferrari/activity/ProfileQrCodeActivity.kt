/*
 * Shows a bitmap QR code taken from a profile view model, with one button that gets a click
 * listener. onCreate inflates the layout, looks up two required child views and wraps them in a
 * p0_2 binding. It then takes the view model that a caller stored in SharedState before launch,
 * and only after that puts the qrcode bitmap and the listener on the bound views.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.p0_2
import app.ui.BaseActivity
import app.ui.DispatchingClickListener
import app.ui.SharedState
import app.viewmodel.ProfileViewModel
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R

class ProfileQrCodeActivity : BaseActivity() {

    companion object {

        const val NO_FLAGS = 0

    }


    // ─── State ───────────────────────────────────────────────────────────────

    lateinit var viewModel: ProfileViewModel

    // ─── View binding ────────────────────────────────────────────────────────

    lateinit var viewBinding: p0_2


    // ─── Lifecycle ───────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        applyDefaultTransitions()

        val view = layoutInflater.inflate(R.layout.activity_profile_qr_code, null, false)
        // Builds the exception with the resource name of the missing id, so a layout without a
        // required view fails here in onCreate and names the view.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnClose = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_close) ?: throw missingView(R.id.btn_close)
        val imgQr = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_qr) ?: throw missingView(R.id.img_qr)
        // The root cast assumes the layout's top view is a ConstraintLayout; any other root type
        // throws ClassCastException.
        viewBinding = p0_2(view as ConstraintLayout, btnClose, imgQr)

        // The content view is set before the view model check, so the layout is already on screen
        // even when the error path below returns early.
        setContentView(viewBinding.r())
        // The view model comes from SharedState, which the launcher must fill before this activity
        // starts. If it is null, showMissingViewModelError runs instead of the assignment, and
        // onCreate returns without reading viewModel.
        SharedState.sharedValue?.let { viewModel = it } ?: run {
            showMissingViewModelError()
            return
        }

        (viewBinding.i as AppCompatImageView).setImageBitmap(viewModel.qrcode)
        (viewBinding.h as AppCompatButton).setOnClickListener(
            DispatchingClickListener(this)
        )

    }

}
