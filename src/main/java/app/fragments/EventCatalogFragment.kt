/*
 * Shows one event catalog category: onCreateView inflates the layout, wraps its four child views
 * in a ScreenBinding, sets up the empty state and the starting visibility of the other views, and
 * then asks viewModel to load items for selectedCategory. viewModel and selectedCategory are
 * lateinit, so both must be assigned before the view is created or reading them throws
 * UninitializedPropertyAccessException.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding.ScreenBinding
import app.ferrari.fadeIn
import app.ferrari.fadeOut
import app.model.EventCatalogCategory
import app.profile.ui.EmptyStateType
import app.viewmodel.EventCatalogRepository
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.EmptyStateView

class EventCatalogFragment : Fragment() {

    lateinit var viewModel: EventCatalogRepository

    lateinit var selectedCategory: EventCatalogCategory
    private var _binding: ScreenBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_event_catalog_category, container, false)
        val emptyState = view.requireChild<EmptyStateView>(R.id.empty_state)
        val itemsContainer = view.requireChild<LinearLayout>(R.id.items_container)
        val loader = view.requireChild<ProgressBar>(R.id.loader)
        val scrollview = view.requireChild<NestedScrollView>(R.id.scrollview)
        // The constructor takes the empty state, items container, loader and scroll view in that
        // order; below they are read through first, second and third.
        _binding = ScreenBinding(view as ConstraintLayout, emptyState, itemsContainer, loader, scrollview)
        // Set to the EventCatalog empty-state type before any data has arrived.
        binding.first.showStateWithDefaults(EmptyStateType.EventCatalog, null, false)
        // Fades in only from GONE, so a view that is already visible, or INVISIBLE, is not
        // animated.
        if (binding.third.visibility == View.GONE) {
            binding.third.fadeIn()
        }
        // Fades out only a view that is currently VISIBLE.
        if (binding.second.visibility == View.VISIBLE) {
            binding.second.fadeOut()
        }
        // Loading starts last, once every view is in place, and the handler receives this
        // fragment.
        viewModel.loadItems(selectedCategory, ContentLoadHandler(this))
        return binding.root
    }
}

// Looks up a required child view, failing with the view binding message when it is absent.
private fun <T : View> View.requireChild(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
