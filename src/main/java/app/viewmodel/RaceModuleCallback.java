/*
 * Handles one program's race module response inside a group of parallel loads. On success it
 * builds a RacePageViewModel from the program and the loader's market and group, and appends it to
 * the loader's shared list. It leaves the dispatch group in every case, balancing the enter the
 * loader made for this request.
 */
package app.viewmodel;

import app.model.RaceModule;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ua.DispatchGroup;

public final class RaceModuleCallback extends Lambda implements Function1 {


    @Override
    public Object invoke(Object o) {
        this.handleResult(Results.unbox(o));
        return Unit.INSTANCE;
    }

    /**
     * The group shared by all program requests of one loadData call.
     */
    public final DispatchGroup dispatchGroup;
    public final String program;
    public final RaceModulesLoader loader;


        public RaceModuleCallback(DispatchGroup dispatchGroup, String program, RaceModulesLoader loader) {
            super(1);
            this.dispatchGroup = dispatchGroup;
            this.program = program;
            this.loader = loader;
        }

        public final void handleResult(Object o) {
            RaceModulesLoader loader = this.loader;
            // A failed program adds nothing to the list; it only counts as finished.
            if (!(o instanceof Result.Failure)){
                RaceModule raceModule = (RaceModule) o;
                String market = loader.getMarket();
                String group = loader.getGroup();
                RacePageViewModel viewModel =
                        new RacePageViewModel(this.program, market,
                                group, null ,raceModule, null,
                                null, null,232, null);
                // Entries are appended in the order the callbacks run, which need not match the
                // program order.
                loader.getRaceModules().add(viewModel);
            }
            // Outside the success branch so a failure also leaves; skipping it would leave one
            // enter unmatched for every failed program.
            dispatchGroup.leave();
        }

}
