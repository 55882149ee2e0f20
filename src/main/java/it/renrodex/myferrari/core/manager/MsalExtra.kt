package it.renrodex.myferrari.core.manager

/** Settings of the MSAL sign-in. */
object MsalExtra {
    /** The permissions the sign-in and the silent token refresh ask for. */
    val SCOPES: Array<String> = arrayOf("User.Read")
}
