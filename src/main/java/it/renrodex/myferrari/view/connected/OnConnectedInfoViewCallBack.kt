/*
 * Receives taps from the info section: VIN share, settings and the cards.
 */
package it.renrodex.myferrari.view.connected

interface OnConnectedInfoViewCallBack {
    fun onVinShare()
    fun onSettingsClick()
    fun onMaintenanceClick()
    fun onConfigurationsClink()
    fun onDocumentsCardClick()
}
