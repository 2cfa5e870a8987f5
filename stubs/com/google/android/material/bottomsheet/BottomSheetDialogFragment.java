// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment (Material Components,
// served only as an AAR). A dialog fragment whose dialog is a BottomSheetDialog; dismissing it can first
// slide the sheet to hidden when the dialog asks for that.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

public class BottomSheetDialogFragment extends AppCompatDialogFragment {

    public BottomSheetDialogFragment() {
    }

    public BottomSheetDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public void dismiss() {
        if (!hideSheetFirst()) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (!hideSheetFirst()) {
            super.dismissAllowingStateLoss();
        }
    }

    /** Hides the sheet when its dialog dismisses with animation; the hidden sheet then cancels the dialog. */
    private boolean hideSheetFirst() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
            BottomSheetBehavior<?> behavior = sheetDialog.getBehavior();
            if (sheetDialog.getDismissWithAnimation() && behavior.isHideable()
                    && behavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return true;
            }
        }
        return false;
    }
}
