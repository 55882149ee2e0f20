/*
 * Declares an empty class with no members or behavior.
 */
package it.renrodex.myferrari.service.utility

class Utility
