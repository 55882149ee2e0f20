package app.viewmodel;

import app.model.Document;

import app.ferrari.FileUtilsKt;

import it.renrodex.myferrari.model.requests.UploadDocumentRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Contiene le proprietà necessarie alla view per gestire i documenti abbinati alla scheda "Documenti" e la logica per
 * gestirne il caricamente e la modifica.
 */
public final class DocumentListViewModel {

    /**
     * il tipo di documento necessario per i dati
     */
    private final DocumentKind kind;

    /**
     * il valore del telaio
     */
    private final String chassis;

    /**
     * il valore della disponibilità
     */
    private final boolean carAvailable;

    /**
     * documenti abbinati alla vista
     */
    private final List<Document> documents;

    /**
     * documenti abbinati alla view utente
     */
    private List<DocumentFile> documentViewModels;

    /**
     * cella abbinata ai documenti
     */
    private List<DocumentFile> cellViewModels;

    /**
     * cella abbinata ai footer
     */
    private DocumentFile footerCellViewModels;

    /**
     * Valore necessario per la rappresentazione della scheda "Documenti"
     */
    public enum DocumentKind {
        Documents,
        Manual
    }

    public DocumentListViewModel(boolean carAvailable, String chassis, List<Document> documents, DocumentKind kind) {
        this.carAvailable = carAvailable;
        this.chassis = chassis;
        this.documents = documents;
        this.kind = kind;
        this.documentViewModels = new ArrayList<DocumentFile>();
        this.cellViewModels = kotlin.collections.CollectionsKt.emptyList();
    }

    public DocumentListViewModel(boolean carAvailable, String chassis, List list, DocumentKind documentKind, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 8 of mask is set, the given kind is ignored and Documents is used; for example,
        // mask 8 with Manual still builds a Documents list.
        this(carAvailable, chassis, list, ((mask & 8) != 0) ? DocumentKind.Documents : documentKind);
    }

    /**
     * @return la disponibilità dell'auto
     */
    public final boolean getCarAvailable() {
        return this.carAvailable;
    }

    /**
     * @return i dati della cella abbinata ai documenti
     */
    public final List<DocumentFile> getCellViewModels() {
        return this.cellViewModels;
    }

    /**
     * @return il numero telaio dell'auto
     */
    public final String getChassis() {
        return this.chassis;
    }

    /**
     * @return l'elenco di modelli abbinati ai documenti
     */
    public final List<DocumentFile> getDocumentViewModels() {
        return this.documentViewModels;
    }

    /**
     * @return l'elenco di documenti abbinati al file
     */
    public final List<Document> getDocuments() {
        return this.documents;
    }

    /**
     * @return la cella abbinata al footer del file
     */
    public final DocumentFile getFooterCellViewModels() {
        return this.footerCellViewModels;
    }

    /**
     * @return il tipo di documento
     */
    public final DocumentKind getKind() {
        return this.kind;
    }

    /**
     * @return l'elenco di manuali abbinati al file
     */
    public final List<Document> getManuals() {
        // Returns a new list on each call, holding only documents whose type matches the manual
        // key; the list is empty when there are none.
        Collection manuals = new ArrayList();
        for (Object element : this.documents) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Document) element).getType(), Document.Companion.getManualKey())) {
                manuals.add(element);
            }
        }
        return (List) manuals;
    }

    /**
     * Uno per uno riempie i dati dell'elemento con i modelli disponibili.
     */
    public final List<DocumentFile> loadData() {
        // Manual shows only manual-type documents. Documents shows the rest and puts the first
        // manual, if any, in the footer.
        if (this.kind == DocumentKind.Manual) {
            Collection filtered = new ArrayList();
            for (Object element : this.documents) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((Document) element).getType(), Document.Companion.getManualKey())) {
                    filtered.add(element);
                }
            }
            Iterable filteredItems = (List) filtered;
            Collection cells = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filteredItems, 10));
            for (Object item : filteredItems) {
                cells.add(new DocumentFile((Document) item));
            }
            this.cellViewModels = (List) cells;
            // documentViewModels is appended to, not replaced, so calling loadData again adds the
            // same documents a second time; cellViewModels is replaced.
            this.documentViewModels.addAll((List) cells);
        } else {
            Collection filtered = new ArrayList();
            for (Object element : this.documents) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(((Document) element).getType(), Document.Companion.getManualKey())) {
                    filtered.add(element);
                }
            }
            Iterable filteredItems = (List) filtered;
            Collection cells = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filteredItems, 10));
            for (Object item : filteredItems) {
                cells.add(new DocumentFile((Document) item));
            }
            this.documentViewModels.addAll((List) cells);
            this.cellViewModels = (List) cells;
            // Il primo manuale (confronto senza distinzione di maiuscole) diventa il footer
            Object found = null;
            Iterator it = this.documents.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object candidate = it.next();
                if (kotlin.text.StringsKt.equals(((Document) candidate).getType(), Document.Companion.getManualKey(), true)) {
                    found = candidate;
                    break;
                }
            }
            Document manual = (Document) found;
            // The footer is set only in this branch and only when a manual exists. Otherwise it
            // keeps its earlier value, which is null for a fresh instance.
            if (manual != null) {
                this.footerCellViewModels = new DocumentFile(manual);
            }
        }
        // The returned list is the same object stored in cellViewModels, and its DocumentFile
        // items are also the ones appended to documentViewModels.
        return this.cellViewModels;
    }

    /**
     * Permette l'aggiornamento della lista delle celle
     * @param cellViewModels i dati abbinati alla lista celle da aggiornare
     */
    public final void setCellViewModels(List<DocumentFile> cellViewModels) {
        this.cellViewModels = cellViewModels;
    }

    /**
     * Permette l'aggiornamento della lista dei documenti
     * @param documentViewModels i dati abbinati alla lista documenti da aggiornare
     */
    public final void setDocumentViewModels(List<DocumentFile> documentViewModels) {
        this.documentViewModels = documentViewModels;
    }

    /**
     * Permette l'aggiornamento della lista del footer con i dati forniti
     * @param footerCellViewModels i dati abbinati alla lista footer da aggiornare
     */
    public final void setFooterCellViewModels(DocumentFile footerCellViewModels) {
        this.footerCellViewModels = footerCellViewModels;
    }

    /**
     * Carica un nuovo documento e ne aggiorna i dati
     * @param completion la callback invocata al termine del caricamento
     */
    public final void uploadDocument(androidx.documentfile.provider.DocumentFile documentFile, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>,kotlin.Unit> completion) {
        byte[] docBytes = FileUtilsKt.readUriWrapperBytes(documentFile);

        // If the file cannot be read, nothing is uploaded and completion is called with a failure.
        // The upload is tied to this list's chassis.
        if (docBytes != null) {
            new UploadDocumentRequest(this.getChassis(), docBytes).upload(new DocumentUploadHandler(completion));
        } else {
            completion.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(new IllegalStateException("Impossibile leggere il documento"))));
        }
    }

}
