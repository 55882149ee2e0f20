/*
 * Runs a continuous camera barcode scan and hands the first new decoded text back to the caller
 * under the extra "qr_scan" with RESULT_OK, then closes. The intent can supply a toolbar title and
 * an optional message that closes the screen when tapped. The last accepted text is stored in the
 * view model, so a repeat read of the same code is ignored. The scanner follows the activity's
 * pause and resume, and it gets key presses first.
 */
package it.renrodex.myferrari.activity.qr

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent

import androidx.activity.viewModels

import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory

import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.databinding.ActivityQrScannerBinding
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.writeString

class QrScannerActivity : BaseActivity() {

	override val _viewModel: QrScannerViewModel by viewModels()
	lateinit var _viewBinding : ActivityQrScannerBinding
	lateinit var beepManager: BeepManager

	/**
	 * Runs for each decode. A null text is dropped. A text equal to the stored one does nothing,
	 * so a code held in front of the camera produces one result, not many.
	 */
	private val scanCallback: BarcodeCallback = object : BarcodeCallback {
		override fun barcodeResult(result: BarcodeResult) {
			if(result.text == null){
				return
			}
			if(_viewModel.qrScanText != result.text) {

				// Prevent duplicate scans
				_viewModel.qrScanText = result.text
				_viewBinding.barcodeScanner.setStatusText(result.text)
				beepManager.playBeepSoundAndVibrate()
				_viewBinding.qrCodePreview.setImageBitmap(result.getBitmapWithResultPoints(Color.YELLOW))

				_viewModel.qrScanText

				val resultIntent = Intent()

				resultIntent.writeString("qr_scan", _viewModel.qrScanText)
				// The result is set before finish() so the caller receives it when this screen
				// closes.
				setResult(Activity.RESULT_OK, resultIntent)

				finish()
			}
		}

		override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		_viewBinding = ActivityQrScannerBinding.inflate(layoutInflater)
		setContentView(_viewBinding.root)

		// Falls back to "Qr Scanner" when the intent has no "title" extra.
		_viewBinding.toolbar.setTitle(intent.readString("title") ?: "Qr Scanner")

		// The message view is only filled and made clickable when the extra is present. Tapping it
		// closes the screen without setting a result.
		intent.readString("do_finish_message")?.also { message ->
			_viewBinding.doFinishMessage.text(message)
			_viewBinding.doFinishMessage.setOnSafeClickListener {
				finish()
			}
		}

		// Applies the scanner settings carried in the launching intent.
		_viewBinding.barcodeScanner.initializeFromIntent(intent)

		// Only QR and Code 39 are decoded; other formats are ignored. Set after the intent's
		// settings, which install a decoder factory of their own.
		_viewBinding.barcodeScanner.barcodeView.decoderFactory = DefaultDecoderFactory(listOf(
			BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39
		))
		// Decoding keeps running and calls scanCallback for each read until the scanner is paused
		// or the activity finishes.
		_viewBinding.barcodeScanner.decodeContinuous(scanCallback)

		// Assigned in onCreate, before onResume starts the scanner, so the callback finds it set.
		beepManager = BeepManager(this)
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		// Returns true when the scanner handles the key. Otherwise the default handling runs.
		return _viewBinding.barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
	}

	override fun onPause() {
		super.onPause()

		// Stops the camera and decoding while the screen is not in the foreground.
		_viewBinding.barcodeScanner.pause()
	}

	override fun onResume() {
		super.onResume()

		// Restarts the camera and continuous decoding.
		_viewBinding.barcodeScanner.resume()
	}
}
