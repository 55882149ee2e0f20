package it.renrodex.myferrari.fragment.home.events

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import it.renrodex.myferrari.core.manager.ProfileAvatarEvent
import it.renrodex.myferrari.core.manager.ProfileEvent
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.util.Resource
import java.util.Locale

/*
 * The small helpers the For me tab's fragment calls on its streams and views.
 */

/** Hands a stream's loaded value to block; while loading or after a failure the widget keeps its loader. */
fun <T> state(block: (T) -> Unit): Observer<Resource<T>> = Observer { resource ->
    if (resource is Resource.Success) resource.data?.let(block)
}

/** The signed-in user's name and role, each time the profile is loaded. */
fun profileState(block: (ProfileUi) -> Unit): Observer<ProfileEvent> = Observer { event ->
    if (event is ProfileEvent.Success) block(ProfileUi(event.profile))
}

/** The profile picture's address (null: the user has none), each time it is known. */
fun avatarState(block: (String?) -> Unit): Observer<ProfileAvatarEvent> = Observer { event ->
    when (event) {
        is ProfileAvatarEvent.Success -> block(event.url)
        ProfileAvatarEvent.None -> block(null)
        ProfileAvatarEvent.Loading -> {}
    }
}

/** The country the user's store is in: the device locale's, in lower case ("it" for it-IT). */
val Identifiers.country: String get() = Locale.getDefault().country.lowercase()

/** The language the user's store is shown in: the device locale's ("it" for it-IT). */
val Identifiers.language: String get() = Locale.getDefault().language

fun Boolean.int(): Int = if (this) 1 else 0

fun String.asBold(): CharSequence = SpannableString(this).apply {
    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** The profile picture at url; without one any earlier picture is cleared from the view. */
fun ShapeableImageView.loadContactAvatar(url: String?) {
    if (url.isNullOrEmpty()) {
        Glide.with(this).clear(this)
        return
    }
    Glide.with(this).load(url).into(this)
}

/** The race image while its module reloads: no picture until the module is there again. */
fun AppCompatImageView.applyPictureGridReloadState() {
    setImageDrawable(null)
}

/**
 * One row per answer of the poll pollId (question id); tapping an answer marks it as the chosen
 * one.
 */
fun LinearLayout.setupAnswer(
    context: Context,
    home: HomeActivity,
    answers: List<String>,
    id: String,
    pollId: String,
    viewModel: ForMeViewModel
) {
    removeAllViews()
    answers.forEach { answer ->
        addView(AppCompatTextView(context).apply {
            text = answer
            setOnClickListener { chosen ->
                for (i in 0 until childCount) getChildAt(i).isSelected = false
                chosen.isSelected = true
            }
        })
    }
}
