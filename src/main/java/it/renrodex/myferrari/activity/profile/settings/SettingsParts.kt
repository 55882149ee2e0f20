package it.renrodex.myferrari.activity.profile.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.IIdentifiersRepository
import it.renrodex.myferrari.databinding.FragmentConfirmDeleteBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.community.CommunityFlagPatchBody
import it.renrodex.myferrari.model.identifiers.Races
import it.renrodex.myferrari.model.race.CommunityProfile
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.util.resource
import it.renrodex.myferrari.view.EntryView
import java.time.LocalDate
import kotlin.reflect.KClass

// The settings screen's parts: its rows' listeners, the confirmation of turning the community off
// and its view model's requests (the older SettingsViewModel and SettingsLoadedAction are their spec:
// the community switch is the club challenge participants', keyed by this year, the first market
// and the group).

/** The community row's switch, as the user turns it; isGranted, when given, sends the access. */
interface SettingsListener {
    fun onSwitchListener(view: View, isChecked: Boolean, isGranted: (() -> Unit)?)
}

interface PasswordSettingsListener {
    fun onChangePassword()
}

interface SettingsModalListener {
    fun onConfirm()

    fun onClose()
}

/**
 * The row shows its switch and tells the listener of each turn the user makes (not of the state
 * the screen sets); turning it on grants the access at once.
 */
fun EntryView.setOnClick(listener: SettingsListener) {
    toggle.visible()
    toggle.setOnClickListener {
        listener.onSwitchListener(it, toggle.isChecked) { (context as? SettingsActivity)?._viewModel?.updateCchProfile(true) }
    }
}

fun EntryView.setOnClick(listener: PasswordSettingsListener) {
    onClick = { listener.onChangePassword() }
}

/** Opens the screen. */
fun Activity.navigateTo(screen: KClass<out Activity>) = startActivity(Intent(this, screen.java))

internal fun BaseActivity.showProgress(show: Boolean) = if (show) startLoading() else stopLoading()

/** Asks before the community is turned off: confirm goes on, anything else closes. */
class SettingsModalSheet(private val listener: SettingsModalListener) : BottomSheetDialogFragment() {
    private var confirmed = false

    override fun getTheme(): Int = R.style.AppBottomSheetDialogThemeLight

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentConfirmDeleteBinding.inflate(inflater, container, false)
        binding.delete.text = getStringValue(R.string.generic_confirm)
        binding.cancel.text = getStringValue(R.string.generic_cancel)
        binding.delete.setOnSafeClickListener {
            confirmed = true
            listener.onConfirm()
            dismiss()
        }
        binding.cancel.setOnSafeClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!confirmed) listener.onClose()
    }

    companion object {
        const val TAG = "SettingsModalSheet"
    }
}

/** The user's race programs. */
suspend fun IIdentifiersRepository.getRaces(): Resource<Races> = racesParticipant().resource()

/** Not a club challenge participant: the community switch is not theirs. */
fun Races.isCYBorSL(): Boolean = !didJoinClubChallenge

/** The user's community profile in the club challenge. */
suspend fun CoreRepository.getCchProfile(identifiers: IIdentifiersRepository): Resource<CommunityProfile> {
    val races = identifiers.racesParticipant().getOrElse { return Resource.Error(it.message.orEmpty()) }
    return getCchProfile(LocalDate.now().year.toString(), races.market?.firstOrNull().orEmpty(), Races.clubChallenge, races.group.orEmpty()).resource()
}

/** Turns the user's access to the club challenge community on or off. */
suspend fun CoreRepository.updateCchProfile(identifiers: IIdentifiersRepository, communityFlag: Boolean): Resource<Unit> {
    val races = identifiers.racesParticipant().getOrElse { return Resource.Error(it.message.orEmpty()) }
    return updateCchProfile(LocalDate.now().year.toString(), races.market?.firstOrNull().orEmpty(), Races.clubChallenge,
        races.group.orEmpty(), CommunityFlagPatchBody(communityFlag)).resource()
}
