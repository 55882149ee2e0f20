package app.model

/**
 * An entry of a profile value list (countries, phone codes, genders, sizes, ...): the code sent to
 * the server and the title shown to the user.
 */
interface LookupItem {
    val code: String
    val title: String
}
