/*
 * Callback for the second document picker on NewCarThirdStepActivity. It differs from
 * CameraImageHandler only in passing false to onDocumentPicked. A null Uri or attachment type
 * fails the Kotlin null checks before the call.
 */
package newcar.flow;

import android.net.Uri;

import app.fragments.AttachmentType;

import it.renrodex.myferrari.activity.newCar.NewCarThirdStepActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the document picked from the second picker to the activity.
 */
public final class GalleryImageHandler extends Lambda implements Function2 {
    public final NewCarThirdStepActivity activity;

    public GalleryImageHandler(NewCarThirdStepActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object uriArg, Object typeArg) {
        // The untyped entry casts and delegates, then returns Unit for Kotlin callers.
        this.invoke((Uri)uriArg, (AttachmentType)typeArg);
        return Unit.INSTANCE;
    }

    public void invoke(Uri uri, AttachmentType type) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(type, "$noName_1");
        NewCarThirdStepActivity.onDocumentPicked(this.activity, uri, false);
    }
}
