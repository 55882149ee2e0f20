package app.ui;

import app.viewmodel.SettingsViewModel;

/**
 * Shared static state with a default legal document type.
 */
public final class AppDefaults {
    /**
     * NONE is always null, and selectedItem starts at Terms until reassigned.
     */
    public static final AppDefaults NONE = null;
    public static SettingsViewModel sharedState;
    public static LegalDocumentType selectedItem = LegalDocumentType.Terms;
}
