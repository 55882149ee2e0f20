/*
 * Typed references to the change-email dialog views, built by bind from a root that was inflated
 * elsewhere. bind either returns a binding with all five children set or throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ferrari.ccp.mobile.R;

/**
 * Views of fragment_change_email, bound by ChangeEmailDialog.
 */
public final class EmailBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnSend;
    /**
     * Looked up by its own id, separately from txtEmail, so the layout must give each one an id.
     */
    public final TextInputLayout tilEmail;
    public final AppCompatTextView txtBody;
    public final TextInputEditText txtEmail;
    public final AppCompatTextView txtTitle;

    public EmailBinding(ConstraintLayout root, AppCompatButton btnSend, TextInputLayout tilEmail, AppCompatTextView txtBody, TextInputEditText txtEmail, AppCompatTextView txtTitle) {
        this.root = root;
        this.btnSend = btnSend;
        this.tilEmail = tilEmail;
        this.txtBody = txtBody;
        this.txtEmail = txtEmail;
        this.txtTitle = txtTitle;
    }

    /**
     * Looks the views up under root. The first one missing stops binding with its resource name.
     */
    public static EmailBinding bind(View root) {
        // Tracks the id being tried so the exception below can name the one that was missing.
        int id;
        // The order is btn_send, til_email, txt_body, txt_email, txt_title, and a break skips the
        // remaining lookups. Example: with txt_body absent, id is left at R.id.txt_body.
        missingId: {
            id = R.id.btn_send;
            AppCompatButton btnSend = ViewBindings.findChildViewById(root, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.til_email;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(root, id);
            if (tilEmail == null) {
                break missingId;
            }
            id = R.id.txt_body;
            AppCompatTextView txtBody = ViewBindings.findChildViewById(root, id);
            if (txtBody == null) {
                break missingId;
            }
            id = R.id.txt_email;
            TextInputEditText txtEmail = ViewBindings.findChildViewById(root, id);
            if (txtEmail == null) {
                break missingId;
            }
            id = R.id.txt_title;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(root, id);
            if (txtTitle == null) {
                break missingId;
            }
            // root is cast to ConstraintLayout, so a different root type throws ClassCastException
            // after all lookups succeed.
            return new EmailBinding((ConstraintLayout) root, btnSend, tilEmail, txtBody, txtEmail, txtTitle);
        }
        // getResourceName turns the id into its package:id/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
