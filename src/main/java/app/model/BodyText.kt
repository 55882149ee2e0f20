package app.model

/**
 * Represents a block of text content.
 *
 * @property text The text content.
 */
data class BodyText(val text: String) : Placeholder()
