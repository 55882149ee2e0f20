/*
 * Callback that runs with the result of a car-models request. On success it takes the value of the
 * first query parameter from the stored URL whose text starts with "tab". It then dismisses the
 * shared progress HUD and opens the car list with the stored filter model and that value. Any
 * exception in the result is reported through the host activity's API error display.
 */
package adapters2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.CarListActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.viewmodel.CarsListModel;

import java.util.Iterator;
import java.util.List;

public final class CarListLambda extends Lambda implements Function1 {
    public final String url;
    public final BlockActionHandler host;
    public final CarsListModel carListFilter;

    public CarListLambda(String str, BlockActionHandler blockActionHandler, CarsListModel carsListModel) {
        super(1);
        this.url = str;
        this.host = blockActionHandler;
        this.carListFilter = carsListModel;
    }

    @Override
    public Object invoke(Object p0) {
        Object apiResult = Results.unbox(p0);
        String url = this.url;

        if (!(apiResult instanceof Result.Failure)) {
            List models = (List) apiResult;
            String modelFilter = null;
            String query;
            // A null URL gives a null query and so a null model filter.
            if (url == null) {
                query = null;
            } else {
                // Takes the text after the last "?". A URL with no "?" splits into one part, so
                // the whole URL is treated as the query.
                List parts = StringsKt.split(url, new String[]{"?"}, false, 0);
                query = (String) CollectionsKt.lastOrNull(parts);
            }
            String tabPart = null;
            if (query != null) {
                List parts = StringsKt.split(query, new String[]{"&"}, false, 0);
                Iterator it = parts.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object item = it.next();
                    String part = (String) item;
                    // Checks each "&"-separated part by prefix, and the first match wins:
                    // "a=1&tab=coupe" gives "tab=coupe".
                    if (StringsKt.startsWith(part, "tab", false)) {
                        tabPart = (String) item;
                        break;
                    }
                }
            }
            if (tabPart != null) {
                // Keeps the text after the last "=", so "tab=coupe" gives "coupe" and a bare "tab"
                // gives "tab" itself.
                List tokens = StringsKt.split(tabPart, new String[]{"="}, false, 0);
                modelFilter = (String) CollectionsKt.lastOrNull(tokens);
            }
            try {
                // A missing HUD throws into the catch below, so the car list still opens when
                // nothing could be dismissed.
                KProgressHUD hud = MyFerrariApp.progressHud;
                if (hud == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }


                hud.dismiss();
            } catch (Exception e) {
            }

            CarListActivity.Companion.start(this.host.host, this.carListFilter, modelFilter);
        }

        Throwable e1 = Results.exceptionOrNull(apiResult);
        if (e1 != null) {
            this.host.host.showApiError();
        }

        return Unit.INSTANCE;
    }
}
