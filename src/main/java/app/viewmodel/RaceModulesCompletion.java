/*
 * Runs when a RaceModulesLoader's dispatch group reports all requests done, and passes the
 * loader's collected race modules to the caller's completion.
 */
package app.viewmodel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RaceModulesCompletion extends Lambda implements Function0 {



    @Override
    public Object invoke() {
        this.complete();
        return Unit.INSTANCE;
    }

    public final Function1<List<RacePageViewModel>, Unit> completion;
    public final RaceModulesLoader loader;

    public RaceModulesCompletion(Function1<? super List<RacePageViewModel>, Unit> completion, RaceModulesLoader loader) {
            // Arity 0, as invoke takes no arguments.
            super(0);
            this.completion = (Function1<List<RacePageViewModel>, Unit>) (Function1) completion;
            this.loader = loader;
        }

        public final void complete() {
        // Passes the loader's own list instance, the same one RaceModuleCallback appends to.
        List<RacePageViewModel> raceModules = this.loader.getRaceModules();
        this.completion.invoke(raceModules);
    }


}
