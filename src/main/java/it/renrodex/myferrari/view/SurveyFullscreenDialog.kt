/*
 * Builds a dialog fragment holding one centred text view; the message travels in the fragment's
 * arguments, so a fragment the system recreates through the empty constructor still shows it.
 */
package it.renrodex.myferrari.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * A full-screen dialog that shows message; a tap anywhere closes it.
 */
class SurveyFullscreenDialog() : DialogFragment() {

    constructor(message: String) : this() {
        arguments = Bundle().apply { putString("message", message) }
    }

    /**
     * Read from the arguments on each use; empty when no message was stored.
     */
    private val message: String get() = arguments?.getString("message").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the full-screen theme takes effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = message
            gravity = Gravity.CENTER
            setOnClickListener { dismiss() }
        }
}
