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
import app.util.CollectionUtils3;

import com.google.gson.Gson;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the four preference option lists; each starts as ya.o_2.f and changes only through a load
 * or a setter.
 */
public final class PreferencesViewModel {
    private List<PLItemDisplay> hobbies;
    private List<PLItemDisplay> magazines;
    private List<PLItemDisplay> sports;
    private List<PLItemMeaning> interests;

    // Builds { section: { field: "sorted,comma,joined,items" } }, with a null value for an empty list.
    public final HashMap<String, Object> makePatchDictionary(ProfileField key, List<String> items) {
        s1.q_2.i(key, "key");
        s1.q_2.i(items, "items");
        // Items are sorted before joining, so the value doesn't depend on selection order. For
        // example, ["b", "a"] gives "a,b".
        String joinedValue = items.isEmpty() ? null : ya.m_2.C0(ya.m_2.R0(items, new Comparator<String>() {
            @Override
            public final int compare(String a, String b) {
                return CollectionUtils3.compareValues(a, b);
            }
        }), ",", null, null, 0, null, null, 62);
        xa.f_2[] fieldPairs = new xa.f_2[1];
        // An empty selection still puts the field key in the patch, with a null value.
        fieldPairs[0] = new xa.f_2<>(key.getValue(), joinedValue);
        HashMap fieldMap = ya.w_2.i0(fieldPairs);
        xa.f_2[] sectionPairs = new xa.f_2[1];
        sectionPairs[0] = new xa.f_2<>(key.getSection().getValue(), fieldMap);
        return ya.w_2.i0(sectionPairs);
    }

    public PreferencesViewModel() {
        hobbies = ya.o_2.f;
        magazines = ya.o_2.f;
        sports = ya.o_2.f;
        interests = ya.o_2.f;
    }

    /**
     * Index 1 to 4 maps to hobbies, magazines, sports and interests, the same as getKey. Any other
     * index or a null section yields ya.o_2.f.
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
        if (list == null) {
            list = ya.o_2.f;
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
     * while getCollection falls back to ya.o_2.f.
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

    public final void loadData(final kb.l_2<? super xa.g_2<xa.n_2>, xa.n_2> completion) {
        s1.q_2.i(completion, "completion");
        // Each of the four enter calls is paired with exactly one leave on every callback path,
        // including parse failures.
        final DispatchGroup dispatchGroup = new DispatchGroup();
        // Shared error slot. A later failure overwrites an earlier one, so at most one error is
        // reported.
        final lb.v_2<Throwable> groupError = new lb.v_2<>();
        dispatchGroup.enter();
        new PLHobbiesRequest().load(new kb.l_2() {
            @Override
            public Object invoke(Object obj) {
                onResult(((xa.g_2) obj).f);
                return xa.n_2.a;
            }

            private void onResult(Object value) {
                Throwable exceptionOrNull = xa.g_2.a(value);
                if (exceptionOrNull != null) {
                    groupError.f = exceptionOrNull;
                }
                PreferencesViewModel preferencesViewModel = PreferencesViewModel.this;
                if (value instanceof xa.g_2.a_2) {
                    dispatchGroup.leave();
                    return;
                }
                // Hobbies arrive as raw text and are parsed here, while sports and interests come
                // back already typed.
                String success = (String) value;
                try {
                    // Drop line breaks and turn backslashes into slashes before parsing.
                    String json = zd.j_2.Y(zd.j_2.Y(success, "\n", "", false, 4), "\\", "/", false, 4);
                    preferencesViewModel.setHobbies(new Gson().fromJson(json, HobbiesResponse.class).getItems());
                } catch (Exception e) {
                    // A parse failure is recorded like a request error, and leave still runs
                    // below.
                    groupError.f = e;
                }
                dispatchGroup.leave();
            }
        });
        dispatchGroup.enter();
        new PLReadingMagazinesRequest().load(new kb.l_2() {
            @Override
            public Object invoke(Object obj) {
                onResult(((xa.g_2) obj).f);
                return xa.n_2.a;
            }

            private void onResult(Object value) {
                Throwable exceptionOrNull = xa.g_2.a(value);
                if (exceptionOrNull != null) {
                    groupError.f = exceptionOrNull;
                }
                PreferencesViewModel preferencesViewModel = PreferencesViewModel.this;
                if (value instanceof xa.g_2.a_2) {
                    dispatchGroup.leave();
                    return;
                }
                String success = (String) value;
                try {
                    // Drop line breaks and turn backslashes into slashes before parsing.
                    String json = zd.j_2.Y(zd.j_2.Y(success, "\n", "", false, 4), "\\", "/", false, 4);
                    preferencesViewModel.setMagazines(new Gson().fromJson(json, PLReadingMagazinesResponse.class).getItems());
                } catch (Exception e) {
                }
                dispatchGroup.leave();
            }
        });
        dispatchGroup.enter();
        new PLSportsRequest().load(new kb.l_2() {
            @Override
            public Object invoke(Object obj) {
                onResult(((xa.g_2) obj).f);
                return xa.n_2.a;
            }

            private void onResult(Object value) {
                Throwable exceptionOrNull = xa.g_2.a(value);
                if (exceptionOrNull != null) {
                    groupError.f = exceptionOrNull;
                }
                PreferencesViewModel preferencesViewModel = PreferencesViewModel.this;
                if (value instanceof xa.g_2.a_2) {
                    dispatchGroup.leave();
                    return;
                }
                // The sports result is cast straight to PLSportsResponse, with no text cleanup on
                // this path.
                preferencesViewModel.setSports(((PLSportsResponse) value).getItems());
                dispatchGroup.leave();
            }
        });
        dispatchGroup.enter();
        new PLInterestsRequest().load(new kb.l_2() {
            @Override
            public Object invoke(Object obj) {
                onResult(((xa.g_2) obj).f);
                return xa.n_2.a;
            }

            private void onResult(Object value) {
                Throwable exceptionOrNull = xa.g_2.a(value);
                if (exceptionOrNull != null) {
                    groupError.f = exceptionOrNull;
                }
                PreferencesViewModel preferencesViewModel = PreferencesViewModel.this;
                if (value instanceof xa.g_2.a_2) {
                    dispatchGroup.leave();
                    return;
                }
                preferencesViewModel.setInterests(((InterestsResponse) value).getItems());
                dispatchGroup.leave();
            }
        });
        // Reports the last recorded error, if any, once all four requests are done.
        dispatchGroup.whenAllDone(new kb.a_2() {
            @Override
            public Object invoke() {
                onAllDone();
                return xa.n_2.a;
            }

            private void onAllDone() {
                Throwable th = groupError.f;
                if (th == null) {
                    completion.invoke(new xa.g_2<>(xa.n_2.a));
                    return;
                }
                // Any recorded error makes the whole load a failure, even when other lists loaded.
                // Lists already set by then keep their new values.
                Object failure = StringResources.createFailure(th);
                completion.invoke(new xa.g_2<>(failure));
            }
        });
    }

    public final void setHobbies(List<PLItemDisplay> list) {
        s1.q_2.i(list, "<set-?>");
        this.hobbies = list;
    }

    public final void setInterests(List<PLItemMeaning> list) {
        s1.q_2.i(list, "<set-?>");
        this.interests = list;
    }

    public final void setMagazines(List<PLItemDisplay> list) {
        s1.q_2.i(list, "<set-?>");
        this.magazines = list;
    }

    public final void setSports(List<PLItemDisplay> list) {
        s1.q_2.i(list, "<set-?>");
        this.sports = list;
    }
}
