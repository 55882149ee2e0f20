/*
 * Records a yes or no answer on a ConsentView when clicked, then notifies a confirm callback. Kind
 * 0 stores Answer.Yes and any other kind stores Answer.No. Both branches set the answer before
 * calling onConfirm, so the callback runs after the owner already holds the new answer.
 */
package app.profile.ui;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
    public final ConfirmCallBack callBack;
    public final ConsentView owner;

    public ChoiceClickListener(ConsentView owner, ConfirmCallBack callBack, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callBack = callBack;
    }

    /**
     * 0 means yes. Every other value, negatives included, means no.
     */
    public final int kind;

    @Override
    public final void onClick(View clickView) {
        switch (this.kind){
            case 0:

                // The owner is checked before the callback, so when both are null the exception
                // names the owner.
                ConsentView owner = this.owner;
                ConfirmCallBack callBack = this.callBack;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callBack, "$callBack");
                owner.setSelected(Answer.Yes);
                callBack.onConfirm();
                return;
            default:

                owner = this.owner;
                callBack = this.callBack;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callBack, "$callBack");
                owner.setSelected(Answer.No);
                callBack.onConfirm();
        }
    }
}
