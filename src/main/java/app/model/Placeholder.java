/*
 * Empty class with no members, state or behaviour of its own.
 */
package app.model;

public class Placeholder {
}
