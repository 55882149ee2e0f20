/*
 * Fetches four preference option lists and builds the nested patch map used to save a user's
 * choices. loadData starts the hobbies, reading magazines, sports and interests requests without
 * waiting for any of them, all under one DispatchGroup. Each callback stores its list through a
 * setter, records failures in a shared error slot and leaves the group. When the group reports all
 * done, completion gets either a success Unit or a failure built from the recorded error. getKey
 * and getCollection share one index scheme from 1 to 4, and makePatchDictionary turns a field and
 * its values into a sorted, comma-joined patch.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.PLHobbiesRequest;
import it.renrodex.myferrari.model.requests.PLInterestsRequest;
import it.renrodex.myferrari.model.requests.PLReadingMagazinesRequest;
import it.renrodex.myferrari.model.requests.PLSportsRequest;

import app.model.HobbiesResponse;
import app.model.InterestsResponse;
import app.model.PLItemDisplay;
import app.model.PLItemMeaning;
import app.model.PLReadingMagazinesResponse;
import app.model.PLSportsResponse;
import app.model.ProfileContact;
import app.model.ProfileField;
import app.concurrency.DispatchGroup;
import app.resources.StringResources;
import kotlin.comparisons.ComparisonsKt;

import com.google.gson.Gson;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the four preference option lists; each starts as CollectionsKt.emptyList() and changes only through a load
 * or a setter.
 */
public final class PreferencesViewModel {
    /**
     * Filled by loadData from the hobbies request; it keeps its previous value when that request
     * fails or its JSON cannot be parsed.
     */
    private List<PLItemDisplay> hobbies;
    /**
     * Filled by loadData from the reading magazines request, with the same failure behavior as
     * hobbies.
     */
    private List<PLItemDisplay> magazines;
    /**
     * Filled by loadData from the sports response; unchanged when that request fails.
     */
    private List<PLItemDisplay> sports;
    /**
     * Holds PLItemMeaning items rather than PLItemDisplay, taken from the interests response.
     */
    private List<PLItemMeaning> interests;

    // Builds { section: { field: "sorted,comma,joined,items" } }, with a null value for an empty list.
    public final HashMap<String, Object> makePatchDictionary(ProfileField key, List<String> items) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        // Sorting uses compareValues, which is natural String order with nulls first, so the
        // joined value does not depend on the order in which items were picked; for example [golf,
        // art] becomes "art,golf". A limit of -1 means no truncation, so the "..." marker is never
        // added.
        String joinedValue = items.isEmpty() ? null : kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.sortedWith(items, new Comparator<String>() {
            @Override
            public final int compare(String a, String b) {
                return ComparisonsKt.compareValues(a, b);
            }
        }), ",", "", "", -1, "...", null);
        kotlin.Pair[] fieldPairs = new kotlin.Pair[1];
        // The inner map pairs the string from key.getValue() with the joined value, which is null
        // for an empty list.
        fieldPairs[0] = new kotlin.Pair<>(key.getValue(), joinedValue);
        HashMap fieldMap = kotlin.collections.MapsKt.hashMapOf(fieldPairs);
        kotlin.Pair[] sectionPairs = new kotlin.Pair[1];
        // The outer map nests the inner one under the string of the field's section, so the result
        // always has exactly one section holding one field.
        sectionPairs[0] = new kotlin.Pair<>(key.getSection().getValue(), fieldMap);
        return kotlin.collections.MapsKt.hashMapOf(sectionPairs);
    }

    public PreferencesViewModel() {
        hobbies = kotlin.collections.CollectionsKt.emptyList();
        magazines = kotlin.collections.CollectionsKt.emptyList();
        sports = kotlin.collections.CollectionsKt.emptyList();
        interests = kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Index 1 to 4 maps to hobbies, magazines, sports and interests, the same as getKey. Any other
     * index or a null section yields CollectionsKt.emptyList().
     */
    public final List<String> getCollection(ProfileContact.Hobbies section, int index) {
        List<String> list = null;
        if (index == 1) {
            if (section != null) {
                list = section.getHobbiesArray();
            }
        } else if (index == 2) {
            if (section != null) {
                list = section.getMagazinesArray();
            }
        } else if (index == 3) {
            if (section != null) {
                list = section.getSportsArray();
            }
        } else if (index == 4) {
            if (section != null) {
                list = section.getInterestsArray();
            }
        }
        // Also covers a section getter that returns null, so callers always receive a list.
        if (list == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        return list;
    }

    public final List<PLItemDisplay> getHobbies() {
        return this.hobbies;
    }

    public final List<PLItemMeaning> getInterests() {
        return this.interests;
    }

    /**
     * Same index mapping as getCollection, but an out-of-range index falls back to Hobbies here,
     * while getCollection falls back to CollectionsKt.emptyList().
     */
    public final ProfileField getKey(int index) {
        if (index == 1) {
            return ProfileField.Hobbies;
        }
        if (index == 2) {
            return ProfileField.ReadingMagazines;
        }
        if (index == 3) {
            return ProfileField.Sports;
        }
        if (index == 4) {
            return ProfileField.Interests;
        }
        return ProfileField.Hobbies;
    }

    public final List<PLItemDisplay> getMagazines() {
        return this.magazines;
    }

    public final List<PLItemDisplay> getSports() {
        return this.sports;
    }

    public final void loadData(final kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        // One group and one error slot are shared by all four callbacks. The slot is an ObjectRef
        // so that the anonymous classes can write to it.
        final DispatchGroup dispatchGroup = new DispatchGroup();
        // Starts null, and each request failure or parse error overwrites it.
        final kotlin.jvm.internal.Ref.ObjectRef<Throwable> groupError = new kotlin.jvm.internal.Ref.ObjectRef<>();
        // Entering before the request starts keeps the group's count ahead of a callback that
        // might run before load returns.
        dispatchGroup.enter();
        new PLHobbiesRequest().load(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object obj) {
                onResult(app.util.Results.unbox(obj));
                return kotlin.Unit.INSTANCE;
            }

            private void onResult(Object value) {
                Throwable exceptionOrNull = app.util.Results.exceptionOrNull(value);
                if (exceptionOrNull != null) {
                    groupError.element = exceptionOrNull;
                }
                PreferencesViewModel preferencesViewModel = PreferencesViewModel.this;
                // The throwable of a failed result was already recorded above, so this path only
                // leaves the group.
                if (value instanceof kotlin.Result.Failure) {
                    dispatchGroup.leave();
                    return;
                }
                // On success the hobbies payload is a raw JSON string, which is parsed with Gson
                // into HobbiesResponse.
                String success = (String) value;
                try {
                    // Drop line breaks and turn backslashes into slashes before parsing.
                    String json = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(success, "\n", "", false), "\\", "/", false);
                    preferencesViewModel.setHobbies(new Gson().fromJson(json, HobbiesResponse.class).getItems());
                } catch (Exception e) {
                    // A parse error is recorded like a request failure, and hobbies keeps its
                    // previous value.
                    groupError.element = e;
                }
                // The parsed path and the failed-parse path both reach this leave, so every path
                // leaves once for its one enter.
                dispatchGroup.leave();
            }
        });
        dispatchGroup.enter();
        new PLReadingMagazinesRequest().load(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object obj) {
                onResult(app.util.Results.unbox(obj));
                return kotlin.Unit.INSTANCE;
            }

            private void onResult(Object value) {
                Throwable exceptionOrNull = app.util.Results.exceptionOrNull(value);
                if (exceptionOrNull != null) {
                    groupError.element = exceptionOrNull;
                }
                PreferencesViewModel preferencesViewModel = PreferencesViewModel.this;
                if (value instanceof kotlin.Result.Failure) {
                    dispatchGroup.leave();
                    return;
                }
                String success = (String) value;
                try {
                    // Drop line breaks and turn backslashes into slashes before parsing.
                    String json = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(success, "\n", "", false), "\\", "/", false);
                    // Uses the same cleaning and parsing as the hobbies callback, but into
                    // PLReadingMagazinesResponse.
                    preferencesViewModel.setMagazines(new Gson().fromJson(json, PLReadingMagazinesResponse.class).getItems());
                } catch (Exception e) {
                    groupError.element = e;
                }
                dispatchGroup.leave();
            }
        });
        dispatchGroup.enter();
        new PLSportsRequest().load(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object obj) {
                onResult(app.util.Results.unbox(obj));
                return kotlin.Unit.INSTANCE;
            }

            private void onResult(Object value) {
                Throwable exceptionOrNull = app.util.Results.exceptionOrNull(value);
                if (exceptionOrNull != null) {
                    groupError.element = exceptionOrNull;
                }
                PreferencesViewModel preferencesViewModel = PreferencesViewModel.this;
                if (value instanceof kotlin.Result.Failure) {
                    dispatchGroup.leave();
                    return;
                }
                // Unlike hobbies and magazines, the sports result is cast straight to
                // PLSportsResponse, with no JSON step and no try block.
                preferencesViewModel.setSports(((PLSportsResponse) value).getItems());
                dispatchGroup.leave();
            }
        });
        dispatchGroup.enter();
        new PLInterestsRequest().load(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object obj) {
                onResult(app.util.Results.unbox(obj));
                return kotlin.Unit.INSTANCE;
            }

            private void onResult(Object value) {
                Throwable exceptionOrNull = app.util.Results.exceptionOrNull(value);
                if (exceptionOrNull != null) {
                    groupError.element = exceptionOrNull;
                }
                PreferencesViewModel preferencesViewModel = PreferencesViewModel.this;
                if (value instanceof kotlin.Result.Failure) {
                    dispatchGroup.leave();
                    return;
                }
                // The interests result is likewise cast directly, to InterestsResponse.
                preferencesViewModel.setInterests(((InterestsResponse) value).getItems());
                dispatchGroup.leave();
            }
        });
        // Reports the last recorded error, if any, once all four requests are done.
        dispatchGroup.whenAllDone(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onAllDone();
                return kotlin.Unit.INSTANCE;
            }

            private void onAllDone() {
                Throwable th = groupError.element;
                if (th == null) {
                    completion.invoke(app.util.Results.box(kotlin.Unit.INSTANCE));
                    return;
                }
                // The throwable is converted through StringResources.createFailure and boxed, so
                // completion sees a failed result rather than the raw exception.
                Object failure = StringResources.createFailure(th);
                completion.invoke(app.util.Results.box(failure));
            }
        });
    }

    /**
     * The setters reject null through the Kotlin null check, and loadData uses them to store each
     * list.
     */
    public final void setHobbies(List<PLItemDisplay> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.hobbies = list;
    }

    public final void setInterests(List<PLItemMeaning> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.interests = list;
    }

    public final void setMagazines(List<PLItemDisplay> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.magazines = list;
    }

    public final void setSports(List<PLItemDisplay> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.sports = list;
    }
}
