package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.model.race_blocks.module.RaceModuleProgram

/** RaceChallengeAdapter's diff: the same row by program; the same content when equal. */
class RaceChallengeDiffCallback : DiffUtil.ItemCallback<RaceModuleProgram>() {
    override fun areItemsTheSame(oldItem: RaceModuleProgram, newItem: RaceModuleProgram): Boolean = oldItem.program == newItem.program

    override fun areContentsTheSame(oldItem: RaceModuleProgram, newItem: RaceModuleProgram): Boolean = oldItem == newItem
}
