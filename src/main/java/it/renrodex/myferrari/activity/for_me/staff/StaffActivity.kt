/*
 * Shows the staff list for a StaffData handed over in the launching intent. sendIntent puts the
 * data under the "staff" extra. onCreate reads it back, stores it in the view model and requests
 * the current year's staff for its market, program and group. On success, it maps the items to
 * cells and reveals the list.
 */
package it.renrodex.myferrari.activity.for_me.staff

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.adapter.StaffAdapter
import it.renrodex.myferrari.databinding.ActivityStaffBinding
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.model.view_models.StaffCellData
import it.renrodex.myferrari.model.view_models.StaffData
import it.renrodex.myferrari.util.Resource

import java.time.LocalDate

@AndroidEntryPoint
class StaffActivity : Hilt_StaffActivity() {

    companion object{
        fun sendIntent(activity: Activity, staff: StaffData){
            val intent = Intent(activity, StaffActivity::class.java)
            intent.putExtra("staff",staff)
            activity.startActivity(intent)
        }
    }
    override val _viewModel: StaffViewModel by viewModels()

    private lateinit var _viewBinding: ActivityStaffBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityStaffBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // The typed getParcelableExtra overload exists only from API 33 (Tiramisu), so older
        // versions use the deprecated untyped call.
        _viewModel.staff = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("staff")
        } else {
            intent.getParcelableExtra("staff", StaffData::class.java)
        }
        // Any missing staff or field becomes an empty string, so the request still runs. For
        // example, with no extra, market, program and group are all sent as "".
        _viewModel.getCchStaff(LocalDate.now().year.toString(),_viewModel.staff?.market ?: "",_viewModel.staff?.program ?: "",_viewModel.staff?.group ?: "")

        // Only Success fills the list, so Loading and any other state leave the loader visible. A
        // null data or items value yields an empty list.
        _viewModel.cchStaffData.observe(this) { result ->
            if (result is Resource.Success) {
                fillUI(result.data?.items.orEmpty().map { StaffCellData(it) })
            }
        }
    }

    // Shows the staff list and swaps the loader for the list
    private fun fillUI(list: List<StaffCellData>) {
        _viewBinding.mainRecycler.verticalLayoutManager()
        _viewBinding.mainRecycler.adapter = StaffAdapter(list, { }, { })
        _viewBinding.loader.fadeOut()
        _viewBinding.mainRecycler.fadeIn()
    }
}
