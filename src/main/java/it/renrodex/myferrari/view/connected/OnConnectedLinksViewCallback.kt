/*
 * Receives the photo and genuine-entry taps that LinksView.setup wires up.
 */
package it.renrodex.myferrari.view.connected

interface OnConnectedLinksViewCallback {
    fun onPhotoClick()
    fun onGenuineClick()
}
