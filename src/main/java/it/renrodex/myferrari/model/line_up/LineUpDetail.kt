package it.renrodex.myferrari.model.line_up

/**
 * Open Graph meta property key for a page's canonical URL.
 */
const val urlProperty = "og:url"
