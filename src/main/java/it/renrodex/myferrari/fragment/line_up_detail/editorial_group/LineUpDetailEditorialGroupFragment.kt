/*
 * Shows one line-up emission. The companion factory stores it in the arguments, and onViewCreated
 * copies it into the view model, then builds the screen from that copy. Car and cover images are
 * loaded. Each data group adds a title, then one label per item, and an optional footer comes
 * last, all inserted before the container's final child. The more button always gets a listener,
 * while the info link is shown only when the data carries focus-on content.
 */
package it.renrodex.myferrari.fragment.line_up_detail.editorial_group

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FragmentLineUpDetailEditorialGroupBinding
import it.renrodex.myferrari.databinding.ViewLineUpDetailDataTitleBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.line_up.EmissionsFocusOn
import it.renrodex.myferrari.model.line_up.LineUpDetail.LineUpEmission
import it.renrodex.myferrari.util.getUnderlined
import it.renrodex.myferrari.view.LineUpDetailDataFooterView
import it.renrodex.myferrari.view.LineUpDetailDataLabelView
import unnamed.FocusOnClickListener
import unnamed.MoreClickListener

@AndroidEntryPoint
class LineUpDetailEditorialGroupFragment : Hilt_LineUpDetailEditorialGroupFragment() {

    companion object {}

    override val _viewModel: LineUpDetailEditorialGroupViewModel by viewModels()

    private var binding: FragmentLineUpDetailEditorialGroupBinding? = null
    /**
     * Non-null access to binding. It is valid only between onCreateView and onDestroyView and
     * throws a NullPointerException outside that window.
     */
    val viewBinding: FragmentLineUpDetailEditorialGroupBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLineUpDetailEditorialGroupBinding.inflate(
            inflater,
            container,
            false
        )

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both branches read the same key, because the typed overload exists only from API 33. A
        // missing or null argument leaves the view model's current value untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("line_up_emission", LineUpEmission::class.java)?.let {
                _viewModel.lineUpEmission = it
            }
        } else {
            arguments?.getParcelable<LineUpEmission>("line_up_emission")?.let {
                _viewModel.lineUpEmission = it
            }
        }

        with(viewBinding) {
            info.text = getUnderlined(R.string.universe_gamma_infoEmissionsCTA)
            carImage.setImage(requireContext(), _viewModel.lineUpEmission?.carUrl)

            _viewModel.lineUpEmission?.emissionsImageUrl?.let {
                cover.setImage(requireContext(), it)
            }

            _viewModel.lineUpEmission?.data?.dataGroups?.forEach { group ->
                ViewLineUpDetailDataTitleBinding.inflate(requireContext().inflater).apply {
                    root.text(group.title)
                    // Inserting at childCount - 1 places each view just before the container's
                    // current last child, so additions keep their order: with [X], adding A then B
                    // gives [A, X] then [A, B, X].
                    container.addView(root, container.childCount - 1)
                }
                group.items.forEach { item ->
                    LineUpDetailDataLabelView(requireContext()).apply {
                        // Each item renders on one line as "label: value unit".
                        setup(item.label + ": " + item.value + " " + item.unit)
                        container.addView(this, container.childCount - 1)
                    }
                }
            }

            // The footer is added only when getBody returns a value, after every group, so it sits
            // last among the added views.
            _viewModel.lineUpEmission?.getBody()?.let { body ->
                LineUpDetailDataFooterView(requireContext()).apply {
                    setup(body)
                    container.addView(this, container.childCount - 1)
                }
            }

            more.setOnSafeClickListener(MoreClickListener(this@LineUpDetailEditorialGroupFragment))

            // The value is copied into a local so the null check and the listener see the same
            // focus-on value. When it is absent, the info link is removed from layout with gone.
            var focusOn: EmissionsFocusOn? = null
            _viewModel.lineUpEmission?.data?.run {
                focusOn = this.focusOn
            }

            if (focusOn != null) {
                info.visible()
                info.setOnSafeClickListener(
                    FocusOnClickListener(
                        this@LineUpDetailEditorialGroupFragment,
                        focusOn!!
                    )
                )
            } else {
                info.gone()
            }
        }
    }

}

/**
 * Writes the emission under the same "line_up_emission" key that onViewCreated reads.
 */
fun LineUpDetailEditorialGroupFragment.Companion.instance(
    emission: LineUpEmission
): LineUpDetailEditorialGroupFragment {
    val fragment = LineUpDetailEditorialGroupFragment()
    fragment.arguments = Bundle().apply {
        putParcelable("line_up_emission", emission)
    }
    return fragment
}
