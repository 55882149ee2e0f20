package apiconfig

/**
 * Whether a request carries the signed-in user's token (Logged) or goes out without it.
 */
enum class Authorization {
    Anonymous,
    Logged
}
