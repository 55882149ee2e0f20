/*
 * Builds a RetrievePinDialog with its send-email callback already set.
 */
package it.renrodex.myferrari.fragment.dialog.charger

fun RetrievePinDialog.Companion.instance(sendEmailClick: () -> Unit) = RetrievePinDialog().apply {
    onSendEmailClick = sendEmailClick
}
