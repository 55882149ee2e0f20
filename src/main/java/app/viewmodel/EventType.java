/*
 * Declares three constants, Race, Event and Campaign, with no fields or behavior.
 */
package app.viewmodel;

public enum EventType {
    Race,
    Event,
    Campaign
}
