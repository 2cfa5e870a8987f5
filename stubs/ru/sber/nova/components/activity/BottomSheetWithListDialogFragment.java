// Stand-in for ru.sber.nova.components.activity.BottomSheetWithListDialogFragment (Nova design system, outside library).
package ru.sber.nova.components.activity;

/** A bottom sheet holding a list with a confirm action; the callback hears the confirm. */
public abstract class BottomSheetWithListDialogFragment extends CoreBottomSheetDialogFragment {

    /** Told when the user confirms the sheet's choice. */
    public interface Callback {
        void onConfirm();
    }
}
