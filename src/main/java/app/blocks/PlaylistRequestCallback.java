/*
 * Handles the token request result. A failure goes straight to the completion, while a token
 * starts the playlist request for the stored content id. invoke unboxes the Kotlin Result and
 * forwards it to onResult.
 */
package app.blocks;

import app.model.Playlist;
import app.model.ThronToken;
import it.renrodex.myferrari.model.requests.ThronPlaylistRequest;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ResultKt;

public final class PlaylistRequestCallback extends Lambda implements Function1 {
    public final Function1<Result<Playlist>, Unit> completion;
    public final String contentId;
    public final PlaylistItem item;

    public PlaylistRequestCallback(Function1<? super Result<Playlist>, Unit> function1, String str, PlaylistItem playlistItem) {
        super(1);
        this.completion = (Function1<Result<Playlist>, Unit>) (Function1) function1;
        this.contentId = str;
        this.item = playlistItem;
    }

    @Override
    public Object invoke(Object obj) {
        onResult(Results.unbox(obj));
        return Unit.INSTANCE;
    }

    /**
     * The value is either a Result.Failure or the token itself, so the two checks exclude each
     * other. On this path the completion runs at most once.
     */
    public final void onResult(Object value) {
        Throwable error = Results.exceptionOrNull(value);
        if (error != null) {
            this.completion.invoke(Results.box(ResultKt.createFailure(error)));
        }
        if (!(value instanceof Result.Failure)) {
            new ThronPlaylistRequest(this.contentId, ((ThronToken) value).getAppUserTokenId()).execute(new PlaylistResultCallback(this.completion, this.item));
        }
    }
}
