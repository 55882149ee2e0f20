/*
 * Click listener for LinkAdapter cards that passes its stored category to the adapter's
 * onLinkClick callback. Featured cards build it with kind 0 and small cards with kind 1. Both
 * branches of the switch make the same call, so the kind does not change the result. Any value
 * other than 0 goes to the default branch.
 */
package adapters;

import android.view.View;

import app.model.ExploreCategory;

public final class LinkClickListener implements View.OnClickListener {

    public final int kind;
    public final ExploreCategory link;
    public final LinkAdapter owner;

    public LinkClickListener(LinkAdapter linkAdapter, ExploreCategory link, int kind) {
        this.kind = kind;
        this.owner = linkAdapter;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LinkAdapter linkAdapter = this.owner;
                ExploreCategory link = this.link;
                // These checks throw if the listener was built without an adapter or a category,
                // before the callback runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "$link");
                linkAdapter.onLinkClick.invoke(link);
                return;
            default:
                LinkAdapter linkAdapter2 = this.owner;
                ExploreCategory link2 = this.link;
                int i = LinkAdapter.SmallLinkViewHolder.LAYOUT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkAdapter2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link2, "$link");
                linkAdapter2.onLinkClick.invoke(link2);
                return;
        }
    }


}
