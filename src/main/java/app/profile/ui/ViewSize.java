/*
 * Pairs two size constants with the integers 1 and 2.
 */
package app.profile.ui;

public enum ViewSize {
    Small(1),
    Large(2);
    
    public final int value;

    private ViewSize(int value) {
        this.value = value;
    }
}
