/*
 * Single shared object that implements I.
 */
package it.renrodex.myferrari.core.global

object Instance: I
