/*
 * Creates the fragment with an Intro stored under the "intro" argument key that onViewCreated
 * reads.
 */
package it.renrodex.myferrari.fragment.line_up_detail.intro

import android.os.Bundle
import it.renrodex.myferrari.model.line_up.Intro

fun LineUpDetailIntroFragment.Companion.instance(intro: Intro): LineUpDetailIntroFragment = LineUpDetailIntroFragment()
    .apply {
        arguments = Bundle().apply {
            putParcelable("intro", intro)
        }
    }
