/*
 * Forwards a click on a dealer row to one of the adapter's two callbacks, chosen by which: the
 * star callback for 0 and the row callback otherwise, each receiving the stored dealer.
 */
package adapters;

import android.view.View;

import app.model.Dealer;

public final class DealerClickListener implements View.OnClickListener {

    // 0: the star button, any other value: the whole row
    public final int which;

    public final Dealer dealer;

    public final DealerListAdapter adapter;

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0: {
                Dealer dealer = this.dealer;
                // A null dealer makes the click do nothing, so neither callback ever receives
                // null.
                if (dealer != null) {
                    this.adapter.onStarClick.invoke(dealer);
                }
                return;
            }
            default: {
                Dealer dealer = this.dealer;
                if (dealer != null) {
                    this.adapter.onDealerClick.invoke(dealer);
                }
                return;
            }
        }
    }

    public DealerClickListener(Dealer dealer, DealerListAdapter adapter, int which) {
        this.which = which;
        this.dealer = dealer;
        this.adapter = adapter;
    }
}
