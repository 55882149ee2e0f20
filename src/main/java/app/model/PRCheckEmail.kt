/*
 * Holds a single mobile phone number as a String field.
 */
package app.model

data class PRCheckEmail(val mobilePhone :String)
