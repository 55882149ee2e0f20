/*
 * Base for car screens: it holds a CarViewModel scoped to the fragment and, once the view is
 * created, copies a "chassis" argument into it.
 */
package it.renrodex.myferrari.fragment.car

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.fragment.BaseFragment

import java.util.UUID

abstract class CarFragment : BaseFragment() {
    override val _viewModel: CarViewModel by viewModels()

    // First 4 and chars 29..32 of a random UUID
    val shortId = UUID.randomUUID().toString().let { "${it.substring(0, 4)}${it.substring(29, 33)}" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or a missing chassis leaves the view model's chassis
        // unchanged.
        arguments?.readString("chassis")?.let {
            _viewModel.chassis = it
        }
    }
}
