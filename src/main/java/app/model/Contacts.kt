/*
 * Holds a contact preference and email plus up to three optional phone entries, each with country
 * code, number and formatted text.
 */
package app.model

data class Contacts(
    val preference: String,
    val email: String,
    val phone: PhoneItem?,
    val office: PhoneItem?,
    val mobile: PhoneItem?
)
{
    data class PhoneItem(
        val countryCode: String?,
        val number: String,
        val formatted: String
    )
}
