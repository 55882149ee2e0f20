/*
 * Adapts the upload request's callback to the caller's Result<Unit> completion. invoke unboxes the
 * incoming result, then handleResult forwards either a failed Result built from its exception or a
 * success carrying Unit. DocumentListViewModel.uploadDocument creates one of these for
 * UploadDocumentRequest.upload.
 */
package app.viewmodel;

import app.resources.StringResources;

public final class DocumentUploadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final /* synthetic */ kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit> completion;



    public final void handleResult(Object object) {
        Throwable th = app.util.Results.exceptionOrNull(object);
        if (th != null) {
            completion.invoke(app.util.Results.box(StringResources.createFailure(th)));
        }
        if (!(object instanceof kotlin.Result.Failure)) {
            // The cast requires a successful value to be Unit; any other type would throw
            // ClassCastException.
            kotlin.Unit unit = (kotlin.Unit) object;
            completion.invoke(app.util.Results.box(kotlin.Unit.INSTANCE));
        }
    }


    public DocumentUploadHandler(kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> completion) {
        super(1);
        this.completion = (kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit>) (kotlin.jvm.functions.Function1) completion;
    }

    @Override
    public Object invoke(Object object) {
        handleResult(app.util.Results.unbox(object));
        return kotlin.Unit.INSTANCE;
    }
}
