/*
 * Profile sections, each paired with the lowercase string key returned by getValue.
 */
package app.model;

public enum ProfileSection {
    Details("details"),
    Address("address"),
    Contacts("contacs"),
    Hobbies("hobbies");
    
    private final String value;

    private ProfileSection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
