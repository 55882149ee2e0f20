/*
 * Wraps the list of PLItemDisplay values of a response in one items field.
 */
package app.model

data class PLCommunicationLanguageResponse(val items: List<PLItemDisplay>)
