package it.renrodex.myferrari.fragment.home.events

import androidx.fragment.app.Fragment

/**
 * What the home tabs ask of the activity that hosts them: the main screen implements it.
 */
interface HomeActivity {

    /** Selects the bottom button with this id (R.id.events_button, R.id.search_button). */
    fun activeButton(buttonId: Int)

    fun see_all_from_home(type: SeeAllFragmentType)

    fun setFragment(fragment: Fragment)

    fun setFragment(details: SingleCalendarDetailsView)

    fun setupProfile(profile: ProfileUi)

    /** The profile picture's address; null when the user has none. */
    fun setupAvatar(url: String?)

    fun setWebView(title: String, url: String)

    /** 1 turns the badge on, 0 turns it off. */
    fun resumeBadgeFerrariCard(count: Int)

    fun resumeBadgeFerrariCalendar(count: Int)
}
