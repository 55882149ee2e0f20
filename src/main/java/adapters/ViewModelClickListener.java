package adapters;

import android.view.View;

import app.viewmodel.StaffCellViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for staff rows that sends one view model to one of two callbacks on its
 * StaffAdapter, chosen by an int action given when it is built. Action 0 calls the adapter's
 * onActionClick, and every other value calls its onItemClick.
 */
public final class ViewModelClickListener implements View.OnClickListener {
    public final int action;
    public final StaffAdapter owner;
    public final StaffCellViewModel viewModel;

    /**
     * The adapter and view model are kept as given, so one adapter can create a separate listener
     * for each row and action.
     */
    public ViewModelClickListener(StaffAdapter staffAdapter, StaffCellViewModel staffCellViewModel, int i) {
        this.action = i;
        this.owner = staffAdapter;
        this.viewModel = staffCellViewModel;
    }

    @Override
    public final void onClick(View view) {
        // Example: a listener built with action 0 calls onActionClick on each click, while action
        // 1 or any other number calls onItemClick.
        switch (this.action) {
            case 0: {
                StaffAdapter staffAdapter = this.owner;
                StaffCellViewModel staffCellViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(staffAdapter, "this$0");
                Intrinsics.checkNotNullParameter(staffCellViewModel, "$viewModel");
                staffAdapter.onActionClick.invoke(staffCellViewModel);
                return;
            }
            default: {
                StaffAdapter staffAdapter = this.owner;
                StaffCellViewModel staffCellViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(staffAdapter, "this$0");
                Intrinsics.checkNotNullParameter(staffCellViewModel, "$viewModel");
                staffAdapter.onItemClick.invoke(staffCellViewModel);
                return;
            }
        }
    }
}
