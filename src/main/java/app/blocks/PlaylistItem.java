/*
 * Wraps an image carousel block and loads its playlist through two chained requests: a token
 * request, then a playlist request for the block's media id. PlaylistResultCallback stores the
 * loaded playlist on this item before the completion runs.
 */
package app.blocks;

import app.model.Playlist;
import app.model2.ImageCarouselBlock;
import it.renrodex.myferrari.model.requests.ThronTokenRequest;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class PlaylistItem {
    private final ImageCarouselBlock block;
    private final String id;
    /**
     * Null until a successful load stores a playlist here.
     */
    private Playlist playlist;

    public PlaylistItem(ImageCarouselBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final ImageCarouselBlock getBlock() {
        return this.block;
    }

    public final String getId() {
        return this.id;
    }

    public final Playlist getPlaylist() {
        return this.playlist;
    }

    public final void loadData(Function1<? super Result<Playlist>, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "completion");
        ImageCarouselBlock.Images images = this.block.getImages();
        String thronMediaId = images == null ? null : images.getThronMediaId();
        // Missing images or a missing media id fail at once with a "Missing contentId" exception,
        // before any request is made.
        if (thronMediaId == null) {
            function1.invoke(Results.box(ResultKt.createFailure(new Exception("Missing contentId"))));
        } else {
            // Requests a token first, then the playlist of this content
            new ThronTokenRequest().execute(new PlaylistRequestCallback(function1, thronMediaId, this));
        }
    }

    public final void setPlaylist(Playlist playlist) {
        this.playlist = playlist;
    }
}
