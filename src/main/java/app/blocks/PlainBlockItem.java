/*
 * Wraps a campaign cover block with a random id generated once at construction, so each wrapper is
 * told apart even when two wrap the same block.
 */
package app.blocks;

import app.model2.CampaignCoverBlock;
import kotlin.jvm.internal.Intrinsics;

public final class PlainBlockItem {
    private final CampaignCoverBlock block;
    private final String id;

    public PlainBlockItem(CampaignCoverBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.id = IdGenerator.newId("randomUUID().toString()");
    }

    public final CampaignCoverBlock getBlock() {
        return this.block;
    }

    public final String getId() {
        return this.id;
    }
}
