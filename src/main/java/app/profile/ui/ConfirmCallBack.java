/*
 * Single no-argument notification that ChoiceClickListener fires after storing an answer.
 */
package app.profile.ui;

public interface ConfirmCallBack {
    void onConfirm();
}
