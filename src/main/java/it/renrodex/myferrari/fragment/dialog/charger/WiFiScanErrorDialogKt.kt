/*
 * Builds a WiFiScanErrorDialog with onOkClick set, just as newInstance does.
 */
package it.renrodex.myferrari.fragment.dialog.charger

fun WiFiScanErrorDialog.Companion.instance(onOkClick: () -> Unit): WiFiScanErrorDialog {
    return WiFiScanErrorDialog().apply {
        this.onOkClick = onOkClick
    }
}
