/*
 * Runs the inherited document list screen for the nested manuals list.
 */
package it.renrodex.myferrari.activity

class CarManualListActivity : CarDocumentListActivity() {
}
