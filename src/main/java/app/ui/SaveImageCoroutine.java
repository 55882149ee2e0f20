/*
 * Suspend body that saves one media item as a JPEG in a CarGallery folder under the public
 * Pictures directory, reports the file to the media scanner, and dismisses the global progress HUD
 * when its item's id matches the reference item it was given. The image is fetched with a blocking
 * Glide submit().get(), so this must run off the main thread; MediaSaveCallback starts it on the
 * IO dispatcher. The body has no suspension point, so invokeSuspend runs straight through in one
 * call.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.model.raceBlocks.viewModels.MediaItemViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.FutureTarget;

/**
 * viewModel is the item this instance saves; currentViewModel is the reference item, which
 * MediaSaveCallback sets to the last item of its batch.
 */
@DebugMetadata(c = "it.renrodex.myferrari.activity.BaseRaceBlockActivity$callbacks$9$1$1", f = "RaceBlocksActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveImageCoroutine extends SuspendLambda implements Function2 {
    public final BaseRaceBlockActivity activity;
    public final MediaItemViewModel viewModel;
    public final MediaItemViewModel currentViewModel;

    public SaveImageCoroutine(BaseRaceBlockActivity activity, MediaItemViewModel viewModel, MediaItemViewModel currentViewModel, Continuation<? super SaveImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.viewModel = viewModel;
        this.currentViewModel = currentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a fresh instance with the same three captured values for each start; the receiver
        // argument obj is ignored.
        return (Continuation<Unit>) (Continuation) new SaveImageCoroutine(this.activity, this.viewModel, this.currentViewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        SaveImageCoroutine coroutine = new SaveImageCoroutine(this.activity, this.viewModel, this.currentViewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on the calling thread and returns Unit whatever the body returns;
        // exceptions from the body propagate out of invoke.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the coroutine was resumed with a failure, before any work starts.
            kotlin.ResultKt.throwOnFailure(obj);
            Activity activity = this.activity;
            // Glide is given the application context, so the request is not tied to the activity's
            // lifecycle.
            RequestManager requestManager = Glide.with(MyFerrariApp.getContext());
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) requestManager.asBitmap().load(this.viewModel.getDownloadURL())
                    .placeholder(android.R.drawable.progress_indeterminate_horizontal)).error(android.R.drawable.stat_notify_error);
            // Integer.MIN_VALUE for both sizes is Glide's Target.SIZE_ORIGINAL, so the bitmap
            // loads at full size; get() blocks this thread until the load completes or throws.
            FutureTarget futureTarget = requestBuilder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            Object obj2 = futureTarget.get();
            Intrinsics.checkNotNullExpressionValue(obj2,
                    "with(MyFerrariApp.context)\n                        .asBitmap()\n                        .load(viewModel.downloadURL) // sample image\n                        .placeholder(android.R.drawable.progress_indeterminate_horizontal) // need placeholder to avoid issue like glide annotations\n                        .error(android.R.drawable.stat_notify_error) // need error to avoid issue like glide annotations\n                        .submit()\n                        .get()");
            Bitmap bitmap = (Bitmap) obj2;
            // Compares ids, not object identity; when saving [a, b, c], for example, only the
            // coroutine saving c, or any item that shares c's id, later closes the HUD.
            boolean isSameActivity = Intrinsics.areEqual(this.currentViewModel.getId(), this.viewModel.getId());
            // The name is the current time in milliseconds plus ".jpg"; FileOutputStream replaces
            // any existing file with the same name.
            String fileName = System.currentTimeMillis() + ".jpg";
            File directory = new File(Intrinsics.stringPlus(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString(), "/CarGallery"));
            // Saving goes ahead only if the folder exists or mkdirs creates it; otherwise the item
            // is skipped, and this coroutine neither broadcasts nor dismisses the HUD.
            if (!directory.exists() ? directory.mkdirs() : true) {
                File file = new File(directory, fileName);
                String absolutePath = file.getAbsolutePath();
                // try-with-resources closes the stream even if compress fails; write errors are
                // only printed, and the broadcast and HUD steps still run.
                try (OutputStream stream = new FileOutputStream(file)) {
                    // 100 is the highest JPEG quality setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // let the media scanner pick up the saved picture
                if (absolutePath != null) {
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    Uri uri = Uri.fromFile(new File(absolutePath));
                    Intrinsics.checkNotNullExpressionValue(uri, "fromFile(f)");
                    intent.setData(uri);
                    activity.sendBroadcast(intent);
                }
                // the progress HUD is closed once the first item of the list is saved
                if (isSameActivity) {
                    try {
                        // If the static HUD is unset, the exception thrown here is caught below
                        // and ignored, as is any failure from dismiss.
                        KProgressHUD hud = MyFerrariApp.progressHud;
                        if (hud == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("HUD");
                            throw null;
                        }
                        hud.dismiss();
                    } catch (Exception ignored) {
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from get(), leaves through sneakyThrow
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the blocking image download without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
