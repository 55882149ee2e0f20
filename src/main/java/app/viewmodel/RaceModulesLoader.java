/*
 * Loads one race module per program of the user's races and collects them as RacePageViewModels.
 * loadData sends a request for each program except the excluded one and enters the dispatch group
 * once per request. Each RaceModuleCallback appends its result to raceModules and leaves the
 * group. RaceModulesCompletion then hands that list to the caller, once the group reports all work
 * done.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.RaceModuleRequest;

import app.model.Races;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import ua.DispatchGroup;

public final class RaceModulesLoader {

    private final Races userRaces;

    /**
     * Program name skipped during loading; the comparison ignores case.
     */
    private final String programToAvoid;

    /**
     * Shared list filled by the callbacks and returned as is, not copied, to the completion.
     */
    private final List<RacePageViewModel> raceModules;

    public RaceModulesLoader(Races userRaces) {
        this.userRaces = userRaces;
        this.programToAvoid = "xx-programmes";
        this.raceModules = new ArrayList<>();
    }

    final String getGroup() {
        Races userRaces = this.userRaces;
        String group;
        if (userRaces != null) {
            group = userRaces.getGroup();
        } else {
            group = null;
        }

        // Falls back to an empty string when there are no user races or no group.
        return group != null ? group : "";
    }

    final String getMarket() {
        List<String> markets = this.userRaces != null ? this.userRaces.getMarket() : null;

        String market;
        if (markets != null) {
            // Only the first market is used; no races, no market list or an empty list all give
            // "".
            market = CollectionsKt.firstOrNull(markets);
        } else {
            market = null;
        }

        return market != null ? market : "";
    }

    private final String getYear() {
        return String.valueOf(LocalDate.now().getYear());
    }

    public final List<RacePageViewModel> getRaceModules() {
        return this.raceModules;
    }

    public final Races getUserRaces() {
        return this.userRaces;
    }

    // Requests the race module of every program and completes once all requests have finished.
    public final void loadData(Function1<? super List<RacePageViewModel>, Unit> completion) {
        DispatchGroup dispatchGroup = new DispatchGroup();
        // With no user races or no program list, the loop below sends nothing.
        List<String> programs = this.userRaces != null ? this.userRaces.getProgram() : null;
        Iterable programList = programs != null ? (Iterable)programs : CollectionsKt.emptyList();

        Iterator iterator = programList.iterator();

        while(iterator.hasNext()) {
            String program = (String)iterator.next();
            // Case-insensitive, so "XX-Programmes" is skipped as well.
            if (!StringsKt.equals(program, this.programToAvoid, true)) {
                // Entered before the request starts, so even a callback that runs at once leaves a
                // group that was already entered.
                dispatchGroup.enter();
                (new RaceModuleRequest(this.getYear(), this.getMarket(), program, this.getGroup())).load(new RaceModuleCallback(dispatchGroup, program, this));
            }
        }

        // Registered only after every request has been started and entered.
        dispatchGroup.whenAllDone(new RaceModulesCompletion(completion, this));
    }
}
