package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ToggleAdapter
import app.binding.CarCardItemBinding
import app.extensions.fadeIn
import app.model.LookupItem
import app.profile.ui.EmptyStateType
import app.viewmodel.PreferencesViewModel
import app.viewmodel.ProfileViewModel
import com.kaopiz.kprogresshud.KProgressHUD
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.MyFerrariApp

class HobbiesFragment : Fragment() {
    private var viewModel = PreferencesViewModel()

    private var _viewBinding: CarCardItemBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding.
     */
    private val viewBinding get() = _viewBinding!!

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }

    var profile: ProfileViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_hobbies, container, false)
        _viewBinding = CarCardItemBinding.bind(root)
        // The empty state is prepared up front; the sections are filled only once the data
        // callback runs.
        viewBinding.emptyState.showStateWithDefaults(EmptyStateType.GenericContentError, null, false)
        val hud = KProgressHUD(requireContext())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setDetailsLabel(null)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.8f)
        // The HUD is kept in a shared field so that onDataLoaded can dismiss it from the load
        // callback. Each new HUD replaces the stored one.
        MyFerrariApp.progressHud = hud
        hud.show()
        viewModel.loadData { onDataLoaded() }
        return viewBinding.root
    }

    // Hides the progress HUD and fills every section with the options and the profile's current selections
    private fun onDataLoaded() {
        // Any exception from dismissing is swallowed so that the sections are still filled.
        try {
            MyFerrariApp.progressHud.dismiss()
        } catch (ignored: Exception) {
        }
        viewBinding.mainContainer.fadeIn()
        // The last argument is passed to getCollection and getKey for this section's toggles. The
        // four sections use 1 to 4.
        setupSection(viewBinding.hobbiesTitle, viewBinding.rclHobbies, viewBinding.icHobbies, viewModel.hobbies, profile?.hobbies?.hobbiesArray, 1)
        setupSection(viewBinding.readingsTitle, viewBinding.rclReadings, viewBinding.icReadings, viewModel.magazines, profile?.hobbies?.magazinesArray, 2)
        setupSection(viewBinding.sportsTitle, viewBinding.rclSports, viewBinding.icSports, viewModel.sports, profile?.hobbies?.sportsArray, 3)
        setupSection(viewBinding.interestsTitle, viewBinding.rclInterests, viewBinding.icInterests, viewModel.interests, profile?.hobbies?.interestsArray, 4)
    }

    private fun setupSection(title: AppCompatTextView, recycler: RecyclerView, icon: AppCompatImageView, items: List<LookupItem>, selected: List<String>?, index: Int) {
        // Tapping the title expands or collapses the section
        title.setOnClickListener {
            // Visibility is the expanded state. A rotation of 180 marks an open section and 0 a
            // closed one.
            if (recycler.visibility == View.GONE) {
                recycler.visibility = View.VISIBLE
                icon.rotation = 180f
            } else {
                recycler.visibility = View.GONE
                icon.rotation = 0f
            }
        }
        recycler.layoutManager = LinearLayoutManager(requireContext())
        // A null selection list shows every item unchecked.
        recycler.adapter = ToggleAdapter(items, selected ?: emptyList()) { item, isChecked ->
            val newCollection = viewModel.getCollection(profile?.hobbies, index).toMutableList()
            // Unchecking removes every entry equal to the code.
            if (isChecked) newCollection.add(item.code) else newCollection.removeAll { it == item.code }
            val params = viewModel.makePatchDictionary(viewModel.getKey(index), newCollection)
            val hud = KProgressHUD(requireContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDetailsLabel(null)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.8f)
            MyFerrariApp.progressHud = hud
            hud.show()
            // When the update completes, onDataLoaded dismisses this HUD and rebuilds all four
            // sections, including their adapters.
            profile?.updateProfile(params) { onDataLoaded() }
        }
    }
}
