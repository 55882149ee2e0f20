/*
 * Holds one MediaItemViewModel in a static field shared across the whole process, with no
 * synchronization.
 */
package app.ui;

import it.renrodex.myferrari.model.raceBlocks.viewModels.MediaItemViewModel;

public final class MediaItemHolder {
    public static MediaItemViewModel current;
}
