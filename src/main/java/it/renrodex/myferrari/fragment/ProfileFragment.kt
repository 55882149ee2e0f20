/*
 * Abstract base for profile screens, adding nothing to BaseFragment.
 */
package it.renrodex.myferrari.fragment

abstract class ProfileFragment : BaseFragment()
