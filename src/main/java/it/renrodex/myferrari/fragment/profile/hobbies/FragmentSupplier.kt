package it.renrodex.myferrari.fragment.profile.hobbies

import androidx.fragment.app.Fragment

/**
 * Implementation of a class capable of returning an instance of a [Fragment].
 */
internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment passed in; it never creates a new one.
     */
    override fun invoke(): Fragment = fragment
}
