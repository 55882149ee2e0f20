/*
 * Shows four expandable checklists of options, for hobbies, readings, sports and interests, with
 * the profile's current choices ticked. onViewCreated observes the four option lists, a
 * content-error flag and the result of a profile update, and then starts all four loads. Each list
 * that arrives is stored in HobbiesData, and onDataLoaded fills the sections only once all four
 * LiveData values are Success. Ticking or unticking an option builds a patch for that section's
 * collection, shows the loader and asks HobbiesViewModel to update the profile. A successful
 * update runs onDataLoaded again, which rebuilds every section from the profile.
 */
package it.renrodex.myferrari.fragment.profile.hobbies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.ui.EmptyStateType
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.HobbiesAdapter
import it.renrodex.myferrari.core.manager.IEventManager
import it.renrodex.myferrari.databinding.FragmentHobbiesBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.fragment.onError
import it.renrodex.myferrari.model.profile.lovva.HobbyItem
import it.renrodex.myferrari.model.view_models.HobbiesData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.view.ExpandableRecyclerView
import javax.inject.Inject

@AndroidEntryPoint
class HobbiesFragment : Hilt_HobbiesFragment() {
    @Inject
    lateinit var eventManager: IEventManager

    /**
     * NONE means no locking, so this must only be read from one thread; the same lazy owner feeds
     * all three view model suppliers.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerSupplier(FragmentSupplier(this)))

    override val _viewModel: HobbiesViewModel by ViewModelLazy(
        HobbiesViewModel::class,
        ViewModelStoreSupplier(ownerLazy),
        ViewModelFactorySupplier(this, ownerLazy),
        CreationExtrasSupplier(null, ownerLazy)
    )

    /**
     * Holds the last option list received for each section and builds the update patches.
     */
    private var viewModel = HobbiesData()

    private var _viewBinding: FragmentHobbiesBinding? = null
    private val viewBinding get() = _viewBinding!!

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun newInstance() = HobbiesFragment()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentHobbiesBinding.inflate(inflater, container, false)
        // The empty state is prepared up front; the sections are filled only once the lists and
        // the profile are there.
        viewBinding.hobbiesEmptyState.setState(EmptyStateType.GenericContentError, null, false)
        // The loader stays visible until all four lists arrive or an error hides it.
        viewBinding.hobbiesLoader.visible()
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super makes later viewBinding reads throw instead of touching
        // a destroyed view.
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each list, once loaded, is kept for its section; a list that failed shows the empty state.
        _viewModel.getHobbiesData.observe(viewLifecycleOwner) { it.data?.let { data -> viewModel.hobbies = data.items; onDataLoaded() } }
        // A value with no data is skipped, so the stored list keeps its earlier contents.
        _viewModel.getReadingsMagazinesData.observe(viewLifecycleOwner) { it.data?.let { data -> viewModel.magazines = data.items; onDataLoaded() } }
        _viewModel.getSportsData.observe(viewLifecycleOwner) { it.data?.let { data -> viewModel.sports = data.items; onDataLoaded() } }
        _viewModel.getInterestsData.observe(viewLifecycleOwner) { it.data?.let { data -> viewModel.interests = data.items; onDataLoaded() } }
        _viewModel.contentError.observe(viewLifecycleOwner) { error ->
            if (error == true) viewBinding.hobbiesLoader.gone()
            // Only true shows the empty state, and true also hides the loader; false or null hides
            // the empty state.
            viewBinding.hobbiesEmptyState.setVisibility(error == true)
        }
        // The answer to a change: the sections are rebuilt from the profile it returns.
        _viewModel.updateProfileContactData.observe(viewLifecycleOwner) {
            // Loading needs no handling, because the click that started the update already showed
            // the loader.
            when (it) {
                is Resource.Success -> onDataLoaded()
                is Resource.Error -> {
                    viewBinding.hobbiesLoader.gone()
                    // A null message reaches onError as an empty string.
                    onError(it.message.orEmpty())
                }
                is Resource.Loading -> {}
            }
        }
        // These run on every view creation, so returning to this screen reloads all four lists.
        _viewModel.getHobbies()
        _viewModel.getReadingsMagazines()
        _viewModel.getSports()
        _viewModel.getInterests()
    }

    // Hides the loader and fills every section with the options and the profile's current selections
    private fun onDataLoaded() {
        // For example, if hobbies, magazines and sports have loaded but interests is still
        // loading, the first three calls return here and only the fourth fills the sections; after
        // an update the lists are still Success, so the check passes.
        if (_viewModel.getHobbiesData.value !is Resource.Success || _viewModel.getReadingsMagazinesData.value !is Resource.Success ||
            _viewModel.getSportsData.value !is Resource.Success || _viewModel.getInterestsData.value !is Resource.Success) return
        viewBinding.hobbiesLoader.gone()
        // With no profile, every section is shown with nothing ticked.
        val profile = _viewModel.profileContact
        // The last argument (1 to 4) is the index that getCollection and getKey use to pick the
        // collection a tap edits, so it must match the array passed in the same call.
        setupSection(viewBinding.hobbies, R.string.profile_personalInfo_hobbies_title, viewModel.hobbies, profile?.hobbies?.hobbiesArray, 1)
        setupSection(viewBinding.readings, R.string.profile_personalInfo_readings_title, viewModel.magazines, profile?.hobbies?.magazinesArray, 2)
        setupSection(viewBinding.sports, R.string.profile_personalInfo_sports_title, viewModel.sports, profile?.hobbies?.sportsArray, 3)
        setupSection(viewBinding.interests, R.string.profile_personalInfo_interests_title, viewModel.interests, profile?.hobbies?.interestsArray, 4)
    }

    /**
     * A null selected counts as no choices; each call replaces the section's layout manager and
     * adapter.
     */
    private fun setupSection(section: ExpandableRecyclerView, title: Int, items: List<HobbyItem>, selected: List<String>?, index: Int) {
        // Tapping the section's entry expands or collapses it (ExpandableRecyclerView)
        section.viewBinding.title.setText(title)
        section.viewBinding.content.layoutManager = LinearLayoutManager(requireContext())
        section.viewBinding.content.adapter = HobbiesAdapter(items, selected ?: emptyList()) { item, isChecked ->
            val newCollection = viewModel.getCollection(_viewModel.profileContact?.hobbies, index).toMutableList()
            // removeAll drops every copy of the code, not only the first.
            if (isChecked) newCollection.add(item.code) else newCollection.removeAll { it == item.code }
            // getKey(index) names the profile field that this section's patch replaces.
            val params = viewModel.makePatchDictionary(viewModel.getKey(index), newCollection)
            // The loader stays up until the update observer sees Success or Error.
            viewBinding.hobbiesLoader.visible()
            // When the update completes, onDataLoaded hides the loader and rebuilds all four
            // sections, including their adapters.
            _viewModel.updateProfileContact(params)
        }
    }
}
