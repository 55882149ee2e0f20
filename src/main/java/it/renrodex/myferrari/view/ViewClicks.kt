package it.renrodex.myferrari.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import it.renrodex.myferrari.model.campaign.Campaign

/*
 * The views' click callbacks as their callers set them: setOnClick(...) on the view's onClick.
 */

fun RaceView.setOnClick(action: () -> Unit) {
    onClick = action
}

fun ForMeCalendarView.setOnClick(action: () -> Unit) {
    onClick = action
}

fun CampaignView.setOnClick(action: (Campaign) -> Unit) {
    onClick = action
}

fun AppCompatImageView.setOnClick(action: (View) -> Unit) {
    setOnClickListener(action)
}

fun EntryView.setOnClick(action: () -> Unit) {
    onClick = action
}
