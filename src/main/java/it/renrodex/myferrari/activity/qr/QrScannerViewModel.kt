/*
 * Holds the last accepted scan text for the scanner screen, kept in the saved-state handle under a
 * key built from "param.qr_scan".
 */
package it.renrodex.myferrari.activity.qr

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef

import javax.inject.Inject

@HiltViewModel
class QrScannerViewModel @Inject constructor(
	handle: SavedStateHandle
) : BaseViewModel(handle) {

	/**
	 * Starts empty, so the first decoded text differs from it and gets through.
	 */
	private val qrScanHandle = ModelObjectHandleDef(savedStateKey("param.qr_scan"), "")
	/**
	 * Reads and writes go through qrScanHandle by property delegation.
	 */
	var qrScanText by qrScanHandle
}
