/*
 * Declares one callback that receives a LegalDocument together with a LegalView.
 */
package app.profile.ui;

import app.model.LegalDocument;

public interface SelectionHandler {

    void handle(LegalDocument legalDocument, LegalView legalView);
}
