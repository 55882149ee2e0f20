/*
 * Creates the fragment and stores the cover player under "cover_player", the key onViewCreated
 * reads back.
 */
package it.renrodex.myferrari.fragment.line_up_detail.cover

import android.os.Bundle
import it.renrodex.myferrari.model.line_up.CoverPlayer

fun LineUpDetailCoverPlayerFragment.Companion.instance(
    coverPlayer: CoverPlayer,
) = LineUpDetailCoverPlayerFragment().apply {
    arguments = Bundle().apply {
        putParcelable("cover_player", coverPlayer)
    }
}
