/*
 * Receives the dealer card's two actions: a call tap and a request tap.
 */
package it.renrodex.myferrari.view.connected

interface OnConnectedDealerViewCallBack {
    fun onDealerCallClick()
    fun onDealerRequestClick()
}
