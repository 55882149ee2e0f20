/*
 * Provides a fixed three-tab pager for personal profile data: your data, contacts and hobbies.
 * Each tab's fragment and title are chosen by position. The fragments are created without
 * arguments, so viewModel is not passed to them here.
 */
package it.renrodex.myferrari.adapter.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import it.renrodex.myferrari.R
import it.renrodex.myferrari.fragment.profile.contacts.ContactsFragment
import it.renrodex.myferrari.fragment.profile.hobbies.HobbiesFragment
import it.renrodex.myferrari.fragment.profile.your_data.YourDataFragment
import it.renrodex.myferrari.model.view_models.ProfileContactData
import it.renrodex.myferrari.util.getStringValue

class PersonalDataPagerAdapter(fragmentManager: FragmentManager,
                               val viewModel: ProfileContactData) : FragmentPagerAdapter(fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    /**
     * The count of 3 matches the branches below; every position past 1 falls into the hobbies
     * branch.
     */
    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment {
        return   when (position) {
            0 ->  YourDataFragment.newInstance()
            1 -> ContactsFragment.newInstance()
            else -> HobbiesFragment.newInstance()
        }
    }

    /**
     * Titles come from string resources and are uppercased with Kotlin's locale-independent
     * uppercase(), so index 1 shows the contacts title in capitals.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return    when (position) {
            0 -> getStringValue(R.string.profile_personalInfo_data_title)
            1 -> getStringValue(R.string.profile_personalInfo_contacts_title)
            else -> getStringValue(R.string.profile_personalInfo_hobbies_title)
        }.uppercase()
    }
}
