/*
 * Supplies a ViewPager with one fragment per line-up detail page, choosing the fragment kind from
 * the page's block type and casting the page's value to the model that fragment takes. Only the
 * visible page's fragment is resumed, because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package it.renrodex.myferrari.adapter.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import it.renrodex.myferrari.fragment.line_up_detail.cover.LineUpDetailCoverPlayerFragment
import it.renrodex.myferrari.fragment.line_up_detail.cover.instance
import it.renrodex.myferrari.fragment.line_up_detail.editorial_data.LineUpDetailEditorialDataFragment
import it.renrodex.myferrari.fragment.line_up_detail.editorial_data.instance
import it.renrodex.myferrari.fragment.line_up_detail.editorial_group.LineUpDetailEditorialGroupFragment
import it.renrodex.myferrari.fragment.line_up_detail.editorial_group.instance
import it.renrodex.myferrari.fragment.line_up_detail.intro.LineUpDetailIntroFragment
import it.renrodex.myferrari.fragment.line_up_detail.intro.instance
import it.renrodex.myferrari.model.line_up.BlockType
import it.renrodex.myferrari.model.line_up.CoverPlayer
import it.renrodex.myferrari.model.line_up.Intro
import it.renrodex.myferrari.model.line_up.LineUpDetail

class LineUpDetailPageAdapter(
    private val elements: List<LineUpDetailPage>,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return elements.size
    }

    override fun getItem(position: Int): Fragment {
        // The when covers every BlockType, so adding a new type means adding a branch here. Each
        // cast throws ClassCastException if a page's value doesn't match its type.
        var fragment = when(elements[position].type) {
            BlockType.Intro -> LineUpDetailIntroFragment.instance(elements[position].value as Intro)
            // EditorialGroups and EditorialMedia share one fragment, and both need a
            // LineUpEmission value.
            BlockType.EditorialGroups,
            BlockType.EditorialMedia -> LineUpDetailEditorialGroupFragment.instance(elements[position].value as LineUpDetail.LineUpEmission)
            BlockType.EditorialData -> LineUpDetailEditorialDataFragment.instance(elements[position].value as LineUpDetail.LineUpData)
            BlockType.CoverPlayer -> {
                LineUpDetailCoverPlayerFragment.instance(elements[position].value as CoverPlayer)
            }
            // FullImage and FullVideo get a bare Fragment, so their page shows nothing.
            BlockType.FullImage -> Fragment()
            BlockType.FullVideo -> Fragment()
        }
        return fragment
    }

    /**
     * Ids equal positions, so FragmentPagerAdapter reattaches a fragment it already holds for a
     * position instead of calling getItem again.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
