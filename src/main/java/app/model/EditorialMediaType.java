/*
 * Kinds of editorial media, each returning from getType a string equal to its constant name, so
 * Intro yields "Intro" and valueOf(x.getType()) returns x.
 */
package app.model;

public enum EditorialMediaType {
    CoverPlayer("CoverPlayer"),
    Intro("Intro"),
    FullVideo("FullVideo"),
    FullImage("FullImage"),
    EditorialGroups("EditorialGroups"),
    EditorialMedia("EditorialMedia"),
    EditorialData("EditorialData");
    
    private final String type;

    private EditorialMediaType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
