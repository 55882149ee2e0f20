/*
 * Enumerates sixteen block kinds as plain constants, with no fields or behaviour.
 */
package app.blocks;

public enum BlockType {
    Blockspage,
    Community,
    Laptimes,
    Staff,
    Webpage,
    Configurator,
    Booking,
    Phone,
    Email,
    Map,
    Void,
    Enquiry,
    EventEnquiry,
    RacingEnquiry,
    Pdf,
    Garage
}
