/*
 * Each time the bottom-sheet dialog is shown, attaches the fragment's sheet behavior and a fresh
 * callback to the dialog's content view. The fragment's contentView, behavior, sheetCallback and
 * fullscreenAnimations fields are written here, so they always reflect the latest show.
 */
package app.statements2;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.productselection.fragments.StatementsProductMultiSelectionFragment;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final BottomSheetDialog bottomSheet;
    public final StatementsProductMultiSelectionFragment fragment;

    public BottomSheetShowListener(StatementsProductMultiSelectionFragment fragment, BottomSheetDialog bottomSheet) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onShow(DialogInterface aDialog) {
        StatementsProductMultiSelectionFragment fragment = this.fragment;
        if (fragment == null) {
            // throw null raises NullPointerException, so a missing fragment fails at once.
            throw null;
        }
        fragment.contentView = bottomSheet.findViewById(R.id.content_shadow_layout);
        if (fragment.contentView != null) {
            fragment.behavior = BottomSheetBehavior.from(fragment.contentView);
        }
        // The old callback is removed before the field is replaced; otherwise it would stay
        // registered and each show would stack another one.
        if (fragment.sheetCallback != null) {
            fragment.behavior.removeBottomSheetCallback(fragment.sheetCallback);
        }
        fragment.sheetCallback = fragment.new SheetCallback(bottomSheet.getContext());
        fragment.behavior.addBottomSheetCallback(fragment.sheetCallback);
        fragment.behavior.setHideable(true);
        fragment.fullscreenAnimations = true;
    }
}
