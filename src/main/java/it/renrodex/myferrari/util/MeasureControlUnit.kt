/*
 * Declares MeasureControlUnit, an empty class with no members or behaviour.
 */
package it.renrodex.myferrari.util

class MeasureControlUnit
