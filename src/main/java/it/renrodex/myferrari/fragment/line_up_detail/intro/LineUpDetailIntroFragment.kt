/*
 * Shows one line-up intro. The fragment reads an Intro parcel from its arguments and copies it
 * into the view model. It then loads the intro's image into the cover with Glide, and renders the
 * title and text as compact HTML. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package it.renrodex.myferrari.fragment.line_up_detail.intro

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.FragmentLineUpDetailIntroBinding
import it.renrodex.myferrari.model.line_up.Intro

@AndroidEntryPoint
class LineUpDetailIntroFragment : Hilt_LineUpDetailIntroFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The viewBinding getter throws a
     * NullPointerException if it is read outside that window.
     */
    private var _viewBinding: FragmentLineUpDetailIntroBinding? = null

    val viewBinding: FragmentLineUpDetailIntroBinding
        get() = _viewBinding!!

    override val _viewModel: LineUpDetailIntroViewModel by viewModels()

    /**
     * Left empty so the instance extension can be called as
     * LineUpDetailIntroFragment.instance(intro).
     */
    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentLineUpDetailIntroBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so a fragment kept on the back stack does not hold the destroyed view
        // hierarchy.
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // API 33 added the typed getParcelable overload
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("intro", Intro::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Intro>("intro")
            }
            // The intro is only overwritten when the parcel is present. If the arguments or the
            // "intro" entry are missing, the view model keeps whatever intro it already had.
            data?.let { _viewModel.intro = it }
        }

        // When no intro is set, the views keep their inflated defaults.
        _viewModel.intro?.let { intro ->
            Glide.with(this).load(intro.imageUrl).into(viewBinding.cover)
            viewBinding.title.text = Html.fromHtml(intro.title, Html.FROM_HTML_MODE_COMPACT)
            viewBinding.body.text = Html.fromHtml(intro.text, Html.FROM_HTML_MODE_COMPACT)
        }
    }
}
