/*
 * Adds a calendar event from an Activity, asking for the calendar permissions first when they are
 * missing. addEvent shares one RuntimePermissionHelper singleton, guarded by its lock, and adds
 * the two calendar permissions to it before checking them. When both are granted, it converts the
 * times to epoch milliseconds in the device zone, packs the event into ContentValues and hands
 * them to a CalendarQueryHandler, whose error and success paths are wrapped in toast callbacks.
 * When they are not, it either requests the permissions directly or, if the system asks for a
 * rationale, shows an OK/Cancel dialog first, and no event is written on that path.
 */
package adapters2;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.ui.DialogClickHandler;
import app.ui.DialogColorListener;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


import it.renrodex.myferrari.MyFerrariApp;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.TimeZone;

import permissions.PermissionConstants;

import utils.CalendarQueryHandler;
import utils.PermissionDialogCancelListener;
import utils.RuntimePermissionHelper;

public final class CalendarEventInserter {
    /**
     * A passed callback may be null only when its mask bit is set, because the chosen callbacks
     * are null-checked below. For example, mask 48 uses both defaults and ignores both arguments,
     * while mask 16 keeps only the caller's onFailure.
     */
    public static void addEvent(Activity activity, LocalDateTime startTime, LocalDateTime endTime, String title, String location, Function0 onComplete, Function0 onFailure, int mask) throws Exception {
        // The mask bits select default callbacks in place of the caller's
        Function0 onInsertComplete;
        // Bit 16 selects the default completion callback and bit 32 the default failure callback;
        // with either bit clear the caller's callback is used.
        if ((mask & 16) != 0) {
            onInsertComplete = UnitLambda.INSTANCE;
        } else {
            onInsertComplete = onComplete;
        }
        Function0 onInsertFailure;
        if ((mask & 32) != 0) {
            onInsertFailure = NoOpInvoker.instance;
        } else {
            onInsertFailure = onFailure;
        }
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(onInsertComplete, "onInsertComplete");
        Intrinsics.checkNotNullParameter(onInsertFailure, "onInsertFailure");
        RuntimePermissionHelper helper;
        // The helper is created lazily, once, under RuntimePermissionHelper.lock and then shared
        // by every call; the null check after creation guards the read of the static field.
        synchronized (RuntimePermissionHelper.lock) {
            if (RuntimePermissionHelper.instance == null) {
                RuntimePermissionHelper.instance = new RuntimePermissionHelper(activity, null);
            }
            helper = RuntimePermissionHelper.instance;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("runtimePermissionHelper");
                throw null;
            }
        }
        // The helper keeps whichever Activity called last, so the permission checks and requests
        // run against the current screen.
        helper.activity = activity;
        helper.permissions.add("android.permission.WRITE_CALENDAR");
        helper.permissions.add("android.permission.READ_CALENDAR");
        // allGranted ends true only if every permission in the helper's collection reports
        // PERMISSION_GRANTED (0), and the first denied one stops the loop. An empty collection
        // would count as granted, but the two adds above rule that out.
        Iterator<String> iterator = helper.permissions.iterator();
        boolean allGranted;
        while (true) {
            if (!iterator.hasNext()) {
                allGranted = true;
                break;
            }
            String permission = iterator.next();
            if (ContextCompat.checkSelfPermission(helper.activity, permission) != 0) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            // LocalDateTime has no zone, so both ends are read in the device's default zone. For
            // example, an end one hour after the start gives values 3600000 ms apart.
            Long startMillis = startTime == null ? null : Long.valueOf(startTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            Long endMillis = endTime == null ? null : Long.valueOf(endTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            // If either time or the title is null, the call returns quietly: nothing is queried
            // and neither callback runs.
            if (startMillis != null && endMillis != null && title != null) {
                CalendarQueryHandler calendarQueryHandler = CalendarQueryHandler.INSTANCE;
                ContentResolver contentResolver = activity.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
                // On failure the generic error toast is shown and then onInsertFailure runs; on
                // success the sync toast is shown and then onInsertComplete runs.
                ShowToastOnError showToastOnError = new ShowToastOnError(activity, onInsertFailure);
                ShowToastOnSync showToastOnSync = new ShowToastOnSync(activity, onInsertComplete);
                AsyncQueryHandler queryHandler = new CalendarQueryHandler(contentResolver, showToastOnError, showToastOnSync);
                ContentValues contentValues = new ContentValues();
                contentValues.put("dtstart", Long.valueOf(startMillis.longValue()));
                contentValues.put("dtend", Long.valueOf(endMillis.longValue()));
                contentValues.put("title", title);
                // When no location is given, eventLocation is left out rather than stored as null.
                if (location != null) {
                    contentValues.put("eventLocation", location);
                }
                contentValues.put("calendar_id", Integer.valueOf(1));
                // The zone ID stored with the event is the same default zone used to convert the
                // times above, so the stored instants and the zone agree.
                contentValues.put("eventTimezone", TimeZone.getDefault().getID());
                contentValues.put("hasAlarm", Integer.valueOf(1));
                Log.d("QueryHandler", "Calendar query start");
                Uri uri = CalendarContract.Calendars.CONTENT_URI;
                CalendarQueryHandler projectionHolder = CalendarQueryHandler.INSTANCE;
                // The ContentValues travel as the cookie of an asynchronous query on the Calendars
                // table with token 0, together with the handler's projection and no selection or
                // sort.
                queryHandler.startQuery(0, contentValues, uri, CalendarQueryHandler.EVENT_PROJECTION, null, null, null);
            }
        } else {
            helper.activity = activity;
            boolean showRationale = false;
            // A single missing permission that the system wants explained is enough to show the
            // rationale dialog instead of making the direct request.
            for (String permission : helper.missingPermissions()) {
                Activity helperActivity = helper.activity;
                int requestCode = PermissionConstants.requestCode;
                if (helperActivity.shouldShowRequestPermissionRationale(permission)) {
                    showRationale = true;
                }
            }
            if (!showRationale) {
                helper.requestPermissions();
            } else {
                DialogClickHandler dialogClickHandler = new DialogClickHandler(helper);
                AlertDialog.Builder builder = new AlertDialog.Builder(helper.activity);
                builder.P.mMessage = "permission_message";
                String okText = MyFerrariApp.getContext().getString(android.R.string.ok);
                Intrinsics.checkNotNullExpressionValue(okText, "MyFerrariApp.context.getString(resourceId)");
                AlertController.AlertParams positiveParams = builder.P;
                positiveParams.mPositiveButtonText = okText;
                positiveParams.mPositiveButtonListener = dialogClickHandler;
                String cancelText = MyFerrariApp.getContext().getString(android.R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText, "MyFerrariApp.context.getString(resourceId)");
                AlertController.AlertParams negativeParams = builder.P;
                negativeParams.mNegativeButtonText = cancelText;
                // OK is wired to a DialogClickHandler built around the helper, and Cancel to the
                // shared PermissionDialogCancelListener.
                negativeParams.mNegativeButtonListener = PermissionDialogCancelListener.INSTANCE;
                AlertDialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "Builder(activity)\n            .setMessage(message)\n            .setPositiveButton(getString(android.R.string.ok), okListener)\n            .setNegativeButton(getString(android.R.string.cancel), cancelListener)\n            .create()");
                dialog.setOnShowListener(new DialogColorListener(dialog, 1));
                dialog.show();
            }
        }
    }
}
