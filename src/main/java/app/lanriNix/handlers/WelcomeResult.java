/*
 * Outcome handed to showWelcome; ClickDispatcher treats any non-Error value as success.
 */
package app.lanriNix.handlers;

public enum WelcomeResult {
    Success,
    Error
}
