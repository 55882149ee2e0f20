/*
 * Base screen class that gathers shared helpers: a storage-access and file-picking flow, one
 * progress HUD kept in a static app field, error toasts, window slide transitions and delayed
 * main-thread callbacks. initStorageHelper wires a PdfViewer so that granted access opens the file
 * picker, and each picked file must pass a size check before it reaches the caller's callback. The
 * picker's request codes are saved in onSaveInstanceState and restored in onRestoreInstanceState,
 * and onActivityResult forwards matching results to the helper's storage manager. The static
 * methods with a mask argument fill in defaults for the chosen parameters, then call the instance
 * methods.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.Slide;
import android.transition.Transition;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;
import app.resources.StringResources;
import app.storage.FragmentTarget;
import app.storage.PdfViewer;
import app.storage.RequestTarget;
import app.storage.StorageRequestManager;
import app.ferrari.EmailValidation;
import app.ferrari.Validator;

import com.kaopiz.kprogresshud.KProgressHUD;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.MyFerrariApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class BaseActivity extends AppCompatActivity {

    /**
     * Null until initStorageHelper runs, and the lifecycle and callback methods that read it check
     * for null first, so a subclass that never calls initStorageHelper simply skips the storage
     * paths.
     */
    public PdfViewer storageHelper;
    public boolean storageFlag = false;
    /**
     * MIME filter handed to the file picker once access is granted; the default accepts any type,
     * and a subclass can narrow it before the picker opens.
     */
    public String mimeType = "*/*";
    /**
     * Pairs the invalid-address message with the shared EmailValidator predicate, which delegates
     * to EmailValidation.isValid.
     */
    public final Validator emailValidator
            = new Validator(StringResources.getString(R.string.validationError_invalidMailAddress),
            EmailValidator.instance);

    /**
     * Builds a new PdfViewer bound to this screen and the saved state, replacing any earlier one.
     * The access handler opens the picker, and the picked-file handler checks the size before
     * passing the file on, so onFileSelected only receives files that pass the check.
     */
    public final void initStorageHelper(Bundle state, Function1<? super DocumentFile, Unit> onFileSelected) {
        storageHelper = new PdfViewer(this, state);
        storageHelper.onAccessGranted = new StorageAccessHandler();
        if (storageHelper != null) {
            storageHelper.onFilePicked = new FilePickedHandler(onFileSelected);
        }
    }

    /**
     * Opens the file picker once storage access has been granted.
     */
    private final class StorageAccessHandler extends Lambda<Unit> implements Function2<Integer, DocumentFile, Unit> {

        StorageAccessHandler() {
            super(2);
        }

        /**
         * The granted root is not used; only the picker launch matters, and the null check keeps
         * this harmless if storageHelper has been set to null since the handler was wired.
         */
        public Unit invoke(Integer requestCode, DocumentFile root) {
            Intrinsics.checkNotNullParameter(root, "$noName_1");
            if (storageHelper != null) {
                PdfViewer.openFilePicker(storageHelper, 0, mimeType, 1);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Rejects files above the size limit and hands the others to the caller.
     */
    private final class FilePickedHandler extends Lambda<Unit> implements Function2<Integer, DocumentFile, Unit> {
        final Function1<? super DocumentFile, Unit> onFileSelected;

        public Unit invoke(Integer requestCode, DocumentFile file) {
            Intrinsics.checkNotNullParameter(file, "file");
            // Dividing by 100 and comparing with 10 * 1024 = 10240 rejects files of 1,024,100
            // bytes or more. A 2,000,000-byte file gives 20000 and shows the error toast, while a
            // 1,000,000-byte file gives 10000 and goes to the callback.
            if (file.length() / 100 > 10 * 1024) {
                Toast.makeText(BaseActivity.this,
                        StringResources.getString(R.string.myFerrari_newCar_choose_fileError),
                        Toast.LENGTH_LONG).show();
            } else {
                onFileSelected.invoke(file);
            }
            return Unit.INSTANCE;
        }

        FilePickedHandler(Function1<? super DocumentFile, Unit> onFileSelected) {
            super(2);
            this.onFileSelected = onFileSelected;
        }
    }

    /**
     * Stateless predicate shared through instance; invoke throws on a null string before it asks
     * EmailValidation.
     */
    public static final class EmailValidator extends Lambda<Boolean> implements Function1<String, Boolean> {

        public static final EmailValidator instance = new EmailValidator();

        public Boolean invoke(String email) {
            Intrinsics.checkNotNullParameter(email, "it");
            return EmailValidation.isValid(email);
        }

        public EmailValidator() {
            super(1);
        }
    }

    /**
     * Shows a non-cancelable progress HUD and keeps it in MyFerrariApp.
     */
    public final void showProgressHud() {
        // Each call builds a new HUD and replaces MyFerrariApp.progressHud, so a later dismiss
        // reaches only the newest one. The previous one is dismissed first, so none is left up.
        KProgressHUD hud = new KProgressHUD(this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel(null);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.8F);
        dismissProgressHud();
        MyFerrariApp.progressHud = hud;
        if (!hud.isShowing()) {
            hud.show();
        }
    }

    /**
     * A missing HUD raises an exception that the catch below swallows, so calling this before any
     * HUD has been shown does nothing.
     */
    public final void dismissProgressHud() {
        try {
            KProgressHUD progressHud = MyFerrariApp.progressHud;
            if (progressHud == null) {
                Intrinsics.throwUninitializedPropertyAccessException("HUD");
                throw null;
            }
            progressHud.dismiss();
        } catch (Exception e) {
            /* failures while dismissing are ignored */
        }
    }

    /**
     * For screens that cannot run without their view model, this reports the problem and closes
     * the screen in one call.
     */
    public final void showMissingViewModelError() {
        showError("Missing viewModel");
        finish();
    }

    /**
     * Any pending progress HUD is dismissed first, so every error path also ends the loading
     * state; a null message is replaced by a fixed placeholder text.
     */
    public final void showError(String message) {
        dismissProgressHud();
        Toast.makeText(this, message == null ? "Empty error" : message, Toast.LENGTH_LONG).show();
    }

    public final void showApiError() {
        showError(StringResources.getString(R.string.generic_apiError));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        if (storageHelper != null) {
            Intrinsics.checkNotNullParameter(outState, "outState");
            // Each picker request code is stored under the storage library's bundle keys, which
            // restoreState reads back after recreation. The fragment code is written only when the
            // target is a FragmentTarget with a non-null code, so that key may be missing.
            StorageRequestManager storageManager = storageHelper.storageManager;
            outState.putInt("com.anggrayudi.storage.requestCodeStorageAccess", storageManager.storageAccessRequestCode);
            outState.putInt("com.anggrayudi.storage.requestCodeFolderPicker", storageManager.folderPickerRequestCode);
            outState.putInt("com.anggrayudi.storage.requestCodeFilePicker", storageManager.filePickerRequestCode);
            RequestTarget target = storageManager.target;
            if (target instanceof FragmentTarget) {
                Number fragmentRequestCode = ((FragmentTarget) target).requestCode;
                if (fragmentRequestCode != null) {
                    outState.putInt("com.anggrayudi.storage.requestCodeFragmentPicker", fragmentRequestCode.intValue());
                }
            }
            outState.putBoolean("com.anggrayudi.storage.openFolderPickerOnceGranted", storageHelper.openFolderPickerOnceGranted);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // restoreState runs only if storageHelper already exists at this point, so
        // initStorageHelper has to be called in onCreate or onStart for the saved request codes to
        // be restored.
        super.onRestoreInstanceState(savedInstanceState);
        if (this.storageHelper != null) {
            this.storageHelper.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Integer accessRequestCode;
        if (storageHelper == null) {
            accessRequestCode = null;
        } else {
            accessRequestCode = storageHelper.accessRequestCode;
        }

        // A result whose code equals the access request code is left alone here. For other codes,
        // with access code 1 and picker code 2, a result with code 2 or 2404 goes to
        // handleActivityResult and code 7 returns early.
        if (accessRequestCode == null || requestCode != (accessRequestCode)) {
            Integer pickerRequestCode;
            if (storageHelper == null) {
                pickerRequestCode = null;
            } else {
                pickerRequestCode = storageHelper.pickerRequestCode;
            }

            // the picker request code and 2404 are forwarded to the storage manager
            if (pickerRequestCode == null || requestCode != (pickerRequestCode)) {
                if (requestCode != 2404) {
                    return;
                }
            }

            if (storageHelper != null) {
                StorageRequestManager storageRequestManager = this.storageHelper.storageManager;
                if (storageRequestManager != null) {
                    storageRequestManager.handleActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Vertical orientation, not reversed.
     */
    public final LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    public final void openCustomerServiceMail() {
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse(Intrinsics.stringPlus("mailto:",
                StringResources.getString(R.string.lanriNix_activateAccount_customerServiceMailCTA))));
        this.startActivity(intent);
    }

    public final Bundle createTransitionBundle() {
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
        Bundle bundle = options.toBundle();
        Intrinsics.checkNotNullExpressionValue(bundle, "makeSceneTransitionAnimation(this).toBundle()");
        return bundle;
    }

    public final void applyDefaultTransitions() {
        // The screen enters sliding from the bottom and re-enters from the top.
        this.applyTransitions(new Slide(Gravity.BOTTOM), new Slide(Gravity.TOP));
    }

    /**
     * A non-null first argument becomes both the enter and the return transition, and a non-null
     * second argument becomes the reenter transition and clears the exit transition. A null
     * argument leaves the matching window transitions as they were.
     */
    public final void applyTransitions(Transition enterTransition, Transition returnTransition) {
        Window window = this.getWindow();
        if (enterTransition != null) {
            // Excluding the status and navigation bar backgrounds keeps those system bar areas out
            // of the slide.
            enterTransition.excludeTarget(android.R.id.statusBarBackground, true);
            enterTransition.excludeTarget(android.R.id.navigationBarBackground, true);

            window.setEnterTransition(enterTransition);
            window.setReturnTransition(enterTransition);
        }
        if (returnTransition != null) {
            returnTransition.excludeTarget(android.R.id.statusBarBackground, true);
            returnTransition.excludeTarget(android.R.id.navigationBarBackground, true);
            window.setExitTransition(null);
            window.setReenterTransition(returnTransition);
        }
    }

    /**
     * Applies the default slides selected by the mask; the passed transitions are not used.
     */
    public static void applyTransitionsWithDefaults(BaseActivity activity, Transition enterTransition, Transition returnTransition, int mask, Object unused) {
        // For example, mask 3 passes an END enter slide and a START return slide, while mask 0
        // passes two nulls, so applyTransitions changes nothing.
        Slide returnSlide = null;
        Slide enterSlide;
        if ((mask & 1) != 0) {
            // Mask bit 1 builds the enter slide and bit 2 the return slide, each at constant speed.
            enterSlide = new Slide(Gravity.END);
            enterSlide.setInterpolator(new LinearInterpolator());
        } else {
            enterSlide = null;
        }

        if ((mask & 2) != 0) {
            returnSlide = new Slide(Gravity.START);
            returnSlide.setInterpolator(new LinearInterpolator());
        }
        activity.applyTransitions(enterSlide, returnSlide);
    }

    /**
     * The Handler uses the main looper and is not stored, so onComplete runs on the main thread
     * after delay milliseconds.
     */
    public final void runDelayed(long delay, Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        (new Handler(Looper.getMainLooper())).postDelayed(new CallbackRunnable(onComplete, 0), delay);
    }

    /**
     * Mask bit 1 replaces the given delay with 250 ms: mask 1 with delay 1000 waits 250 ms, while
     * mask 0 keeps 1000.
     */
    public static void runDelayedWithDefaults(BaseActivity activity, long delay, Function0 onComplete, int mask, Object unused) {
        if ((mask & 1) != 0) {
            delay = 250L;
        }

        activity.runDelayed(delay, onComplete);
    }

    /**
     * Static form of createTransitionBundle for callers that hold another Activity; it throws if
     * the options give a null bundle.
     */
    public static Bundle createActivityTransitionBundle(Activity activity) {
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity);
        Bundle bundle = options.toBundle();
        Intrinsics.checkNotNullExpressionValue(bundle, "makeSceneTransitionAnimation(activity).toBundle()");
        return bundle;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
