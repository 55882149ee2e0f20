/*
 * Declares the no-argument, no-result callback type that DriveStatisticsView's cards run when
 * tapped.
 */
package it.renrodex.myferrari.view.connected

typealias StatFunction = () -> Unit
