/*
 * Shows one line-up's editorial data: a cover image and four data views. Line-up data arrives in
 * the fragment arguments and is copied into the view model, which then feeds both the image and
 * the data views. The view binding lives only between onCreateView and onDestroyView.
 */
package it.renrodex.myferrari.fragment.line_up_detail.editorial_data

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.FragmentLineUpDetailEditorialDataBinding
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.line_up.LineUpDetail
import unnamed.extractParcelable

@AndroidEntryPoint
class LineUpDetailEditorialDataFragment : Hilt_LineUpDetailEditorialDataFragment() {

    /**
     * Non-null only while the view exists; it is set in onCreateView and cleared in onDestroyView.
     */
    private var _viewBinding: FragmentLineUpDetailEditorialDataBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView.
     */
    val viewBinding: FragmentLineUpDetailEditorialDataBinding get() = _viewBinding!!
    override val _viewModel: LineUpDetailEditorialDataViewModel by viewModels()

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentLineUpDetailEditorialDataBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views once they are destroyed.
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only overwrite the stored data when the arguments actually carry it
        arguments?.let { args ->
            val lineUpData: LineUpDetail.LineUpData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.extractParcelable()
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("line_up_data")
            }
            // A null result leaves the view model's earlier value in place.
            lineUpData?.let { _viewModel.lineUpData = it }
        }

        _viewModel.lineUpData?.imageUrl?.let {
            Glide.with(this)
                .load(it)
                .into(viewBinding.imageCover)
        }

        // The list order fixes which item each view gets: index 0 goes to data1, 1 to data3, 2 to
        // data2, 3 to data4.
        listOf(viewBinding.data1, viewBinding.data3, viewBinding.data2, viewBinding.data4).forEachIndexed { index, lineUpDataView ->
            _viewModel.lineUpData?.dataItem(position = index)?.let {
                lineUpDataView.visible()
                lineUpDataView.setup(data = it)
            } ?: lineUpDataView.invisible()
        }
    }

}
