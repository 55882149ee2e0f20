/*
 * Gathers conditions and legal documents for the profile flow. get starts a ConditionsRequest
 * whose ConditionsCallback fills conditions and then runs a LegalsRequest whose LegalsCallback
 * fills legals and reports success. Both lists are therefore set before the completion receives
 * Unit, and until then each holds an empty list.
 */
package app.registration2;

import apiconfig.Authorization;

import it.renrodex.myferrari.model.requests.lanriNix.ConditionsRequest;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model.ConditionItem;
import app.model.LegalDocument;

import app.network2.BaseRequest;

import kotlin.Result;

public final class FastProfileRequest extends BaseRequest {
    private final Type responseType;
    private List<ConditionItem> conditions;
    private List<LegalDocument> legals;

    public FastProfileRequest() {
        super();
        Type type = new ProfileFastGetType().getType();
        // The TypeToken subclass captures ProfileFastGet's generic type, and a null type would
        // throw here.
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ProfileFastGet>() {}.type");
        this.responseType = type;
        // Starting with empty lists lets the getters return a non-null list before get has
        // finished.
        this.conditions = EmptyList.INSTANCE;
        this.legals = EmptyList.INSTANCE;
    }

    public final List<ConditionItem> getConditions() {
        return this.conditions;
    }

    public final void setConditions(List<ConditionItem> conditions) {
        // Null is rejected with an exception, which keeps the field non-null.
        Intrinsics.checkNotNullParameter(conditions, "<set-?>");
        this.conditions = conditions;
    }

    public final List<LegalDocument> getLegals() {
        return this.legals;
    }

    public final void setLegals(List<LegalDocument> legals) {
        Intrinsics.checkNotNullParameter(legals, "<set-?>");
        this.legals = legals;
    }

    // Loads the conditions first, then the legal documents
    public final void get(Function1<? super Result<Unit>, Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        (new ConditionsRequest()).get(new ConditionsCallback(completion, this));
    }

    public Type getResponseType() {
        return this.responseType;
    }
}
