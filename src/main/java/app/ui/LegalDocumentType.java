/*
 * Names the two legal document kinds; getAll returns both of them.
 */
package app.ui;

public enum LegalDocumentType {
    Terms,
    Privacy;

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static final LegalDocumentType[] getAll() {
        return new LegalDocumentType[]{Terms, Privacy};
    }
}
