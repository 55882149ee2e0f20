/*
 * Handles the playlist request result, which ends the chain that PlaylistItem.loadData starts. A
 * failure reaches the completion unchanged, and a playlist is stored on the item and then
 * delivered.
 */
package app.blocks;

import app.model.Playlist;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ResultKt;

public final class PlaylistResultCallback extends Lambda implements Function1 {
    public final Function1<Result<Playlist>, Unit> completion;
    public final PlaylistItem item;

    public PlaylistResultCallback(Function1<? super Result<Playlist>, Unit> function1, PlaylistItem playlistItem) {
        super(1);
        this.completion = (Function1<Result<Playlist>, Unit>) (Function1) function1;
        this.item = playlistItem;
    }

    @Override
    public Object invoke(Object obj) {
        onResult(Results.unbox(obj));
        return Unit.INSTANCE;
    }

    public final void onResult(Object value) {
        Throwable error = Results.exceptionOrNull(value);
        if (error != null) {
            this.completion.invoke(Results.box(ResultKt.createFailure(error)));
        }
        if (!(value instanceof Result.Failure)) {
            Playlist playlist = (Playlist) value;
            // Stored before the completion runs, so a completion that reads the item's getPlaylist
            // already sees the new value.
            this.item.setPlaylist(playlist);
            this.completion.invoke(Results.box(playlist));
        }
    }
}
