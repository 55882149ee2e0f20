/*
 * Holds account settings state: whether the signed-in user may toggle community membership, that
 * flag's current value, and password changes. loadData runs loadCommunitySwitch, which reads the
 * profile from SessionManager.userProfile and, for users in the club-challenge program, fetches
 * the flag through a CommunityRequest keyed by the current year, first market and group.
 * updateCommunitySwitch repeats the same eligibility check and key building before sending a
 * CommunityFlagPatchRequest. changePassword is independent of the community state and reports only
 * through its own completion.
 */
package app.viewmodel;

import app.model.CommunityProfile;
import app.model.CustomerIdentifiers;
import app.model.Races;
import it.renrodex.myferrari.model.requests.ChangePasswordRequest;
import it.renrodex.myferrari.model.requests.CommunityFlagPatchRequest;
import it.renrodex.myferrari.model.requests.CommunityRequest;

import session.SessionManager;

import java.time.LocalDate;
import java.util.List;

public final class SettingsViewModel {
    /**
     * Starts false and becomes true only after a successful community lookup.
     */
    private boolean communitySwitchAvailable;
    /**
     * Holds the flag from the last successful lookup; updateCommunitySwitch does not change it.
     */
    private boolean currentCummunityStatus;

    // Only users enrolled in the "club-challenge" program get the community switch.
    private final void loadCommunitySwitch(final kotlin.jvm.functions.Function0<kotlin.Unit> done) {
        Races races;
        CustomerIdentifiers customerIdentifiers = SessionManager.userProfile;
        if (customerIdentifiers == null) {
            races = null;
        } else {
            races = customerIdentifiers.getRaces();
        }
        // Each missing piece (no profile, no races, no program, not enrolled) ends the load at
        // once, but done is still called so that loadData can complete.
        if (races == null) {
            done.invoke();
            return;
        }
        List<String> program = races.getProgram();
        if (program == null) {
            done.invoke();
            return;
        }
        if (!program.contains("club-challenge")) {
            done.invoke();
            return;
        }
        String year = getYear();
        List<String> markets = races.getMarket();
        // Only the value CollectionsKt.firstOrNull returns from the market list is sent. A null list or null value
        // becomes an empty string, and so does a null group.
        String market = markets == null ? null : kotlin.collections.CollectionsKt.firstOrNull(markets);
        if (market == null) {
            market = "";
        }
        String group = races.getGroup();
        if (group == null) {
            group = "";
        }
        new CommunityRequest(year, market, "club-challenge", group).load(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object obj) {
                onResult(app.util.Results.unbox(obj));
                return kotlin.Unit.INSTANCE;
            }

            private void onResult(Object value) {
                // A failed lookup calls done without touching either flag.
                if (app.util.Results.exceptionOrNull(value) != null) {
                    done.invoke();
                }
                SettingsViewModel settingsViewModel = SettingsViewModel.this;
                if (!(value instanceof kotlin.Result.Failure)) {
                    CommunityProfile profile = (CommunityProfile) value;
                    // Only a successful lookup makes the switch available and copies the flag from
                    // the returned profile.
                    settingsViewModel.setCommunitySwitchAvailable(true);
                    settingsViewModel.setCurrentCummunityStatus(profile.getCommunityFlag());
                    done.invoke();
                }
            }
        });
    }

    /**
     * Sends the new flag only for club-challenge users, using the same year, market and group key
     * as loadCommunitySwitch. For any other user it returns without sending a request, and it does
     * not update the local flag fields.
     */
    public final void updateCommunitySwitch(boolean value) {
        Races races;
        CustomerIdentifiers customerIdentifiers = SessionManager.userProfile;
        if (customerIdentifiers == null) {
            races = null;
        } else {
            races = customerIdentifiers.getRaces();
        }
        if (races == null) {
            return;
        }
        List<String> program = races.getProgram();
        if (program == null) {
            return;
        }
        if (!program.contains("club-challenge")) {
            return;
        }
        String year = getYear();
        List<String> markets = races.getMarket();
        String market = markets == null ? null : kotlin.collections.CollectionsKt.firstOrNull(markets);
        if (market == null) {
            market = "";
        }
        String group = races.getGroup();
        if (group == null) {
            group = "";
        }
        // The result of the patch is ignored.
        new CommunityFlagPatchRequest(year, market, "club-challenge", group, value).load(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object obj) {
                onResult(app.util.Results.unbox(obj));
                return kotlin.Unit.INSTANCE;
            }

            private void onResult(Object result) {
            }
        });
    }

    /**
     * Uses the system clock and default time zone, so both the lookup and the patch target the
     * current calendar year.
     */
    private final String getYear() {
        return String.valueOf(LocalDate.now().getYear());
    }

    /**
     * Reports the outcome through completion: the throwable when the request fails, and null when
     * it succeeds.
     */
    public final void changePassword(String oldPassword, String newPassword, final kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        new ChangePasswordRequest(oldPassword, newPassword).load(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object obj) {
                onResult(app.util.Results.unbox(obj));
                return kotlin.Unit.INSTANCE;
            }

            private void onResult(Object value) {
                Throwable exceptionOrNull = app.util.Results.exceptionOrNull(value);
                if (exceptionOrNull != null) {
                    completion.invoke(exceptionOrNull);
                }
                if (!(value instanceof kotlin.Result.Failure)) {
                    completion.invoke(null);
                }
            }
        });
    }

    public final boolean getCommunitySwitchAvailable() {
        return this.communitySwitchAvailable;
    }

    public final boolean getCurrentCummunityStatus() {
        return this.currentCummunityStatus;
    }

    /**
     * Whenever loadCommunitySwitch calls done, completion gets a success Unit, even after a failed
     * or skipped lookup. Callers read the outcome through the two getters afterwards.
     */
    public final void loadData(final kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        loadCommunitySwitch(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                onDone();
                return kotlin.Unit.INSTANCE;
            }

            private void onDone() {
                completion.invoke(app.util.Results.box(kotlin.Unit.INSTANCE));
            }
        });
    }

    public final void setCommunitySwitchAvailable(boolean z) {
        this.communitySwitchAvailable = z;
    }

    public final void setCurrentCummunityStatus(boolean z) {
        this.currentCummunityStatus = z;
    }
}
