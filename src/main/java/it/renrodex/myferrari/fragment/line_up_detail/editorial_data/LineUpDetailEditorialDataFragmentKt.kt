/*
 * Builds the editorial data fragment and puts its line-up data into the arguments under
 * "line_up_data", where onViewCreated reads it back.
 */
@file:JvmName("LineUpDetailEditorialDataFragmentKt")

package it.renrodex.myferrari.fragment.line_up_detail.editorial_data

import android.os.Bundle
import it.renrodex.myferrari.model.line_up.LineUpDetail

fun LineUpDetailEditorialDataFragment.Companion.instance(
    lineUpData: LineUpDetail.LineUpData,
) = LineUpDetailEditorialDataFragment().apply {
    arguments = Bundle().apply {
        putParcelable("line_up_data", lineUpData)
    }
}
