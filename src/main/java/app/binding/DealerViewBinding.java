/*
 * Plain holder for the views of a dealer card: two buttons, address and title text, cover image,
 * header and a gradient overlay. It does no lookup or inflation of its own; whoever constructs it
 * supplies every view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import it.renrodex.myferrari.view.UniversalHeaderView;

/**
 * Views of dealer_view, looked up by DealerView; the root is passed twice, as root and as container.
 */
public final class DealerViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton callButton;
    public final AppCompatButton requestButton;
    public final CardView card;
    public final AppCompatTextView address;
    public final ConstraintLayout container;
    public final AppCompatImageView cover;
    public final UniversalHeaderView header;
    public final AppCompatTextView title;
    public final View gradientView;

    /**
     * Assigns each argument to the field of the same name without null checks, so a null argument
     * stays null in its field; callers must keep this positional order.
     */
    public DealerViewBinding(ConstraintLayout root, AppCompatButton callButton, AppCompatButton requestButton, CardView card, AppCompatTextView address, ConstraintLayout container, AppCompatImageView cover, UniversalHeaderView header, AppCompatTextView title, View gradientView) {
        this.root = root;
        this.callButton = callButton;
        this.requestButton = requestButton;
        this.card = card;
        this.address = address;
        this.container = container;
        this.cover = cover;
        this.header = header;
        this.title = title;
        this.gradientView = gradientView;
    }
}
