package it.renrodex.myferrari.core.global

/** Marker of the process-wide Instance. */
interface I
