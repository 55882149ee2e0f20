/*
 * Two customer kinds, Owner and Prospect, whose declaration order fixes their ordinals.
 */
package app.model;

public enum CustomerKind {
    Owner,
    Prospect
}
