// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (Material Components, served only
// as an AAR). A dialog that puts its content in a sheet frame (id design_bottom_sheet where the app's
// resources have that id) inside a CoordinatorLayout; the sheet's behavior hiding it cancels the dialog.
package com.google.android.material.bottomsheet;

import androidx.appcompat.app.AppCompatDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A theme of 0 is passed straight to AppCompatDialog here, unlike Material, which resolves the
 * bottomSheetDialogTheme attribute for it.
 */
public class BottomSheetDialog extends AppCompatDialog {

    private final CoordinatorLayout coordinator;
    private final FrameLayout sheet;
    private final BottomSheetBehavior<FrameLayout> behavior;
    private boolean cancelable = true;
    private boolean dismissWithAnimation;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        coordinator = new CoordinatorLayout(getContext());
        coordinator.setOnClickListener(v -> {
            // Cancels whenever the dialog is cancelable and ignores setCanceledOnTouchOutside,
            // unlike Material, which also requires cancel-on-touch-outside to be on.
            if (cancelable && isShowing()) {
                cancel();
            }
        });
        sheet = new FrameLayout(getContext());
        int sheetId = getContext().getResources().getIdentifier("design_bottom_sheet", "id",
                getContext().getPackageName());
        sheet.setId(sheetId != 0 ? sheetId : View.generateViewId());
        sheet.setClickable(true);
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        behavior = new BottomSheetBehavior<>();
        behavior.setHideable(true);
        lp.setBehavior(behavior);
        coordinator.addView(sheet, lp);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        super.setContentView(coordinator);
    }

    @Override
    public void setContentView(View view) {
        sheet.removeAllViews();
        sheet.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        sheet.removeAllViews();
        sheet.addView(view, params);
    }

    @Override
    public void setContentView(int layoutResId) {
        sheet.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, sheet, true);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
        behavior.setHideable(cancelable);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    /**
     * Only stores the flag: cancel() here never slides the sheet down first, unlike Material,
     * whose cancel() hides the sheet with animation when this is set.
     */
    public void setDismissWithAnimation(boolean dismissWithAnimation) {
        this.dismissWithAnimation = dismissWithAnimation;
    }

    public boolean getDismissWithAnimation() {
        return dismissWithAnimation;
    }
}
