// Stand-in for ru.sber.nova.components.activity.SberBottomSheetDialogFragment (Nova design system, outside library).
package ru.sber.nova.components.activity;

/** The older name of the design system's bottom sheet; it behaves as CoreBottomSheetDialogFragment. */
public abstract class SberBottomSheetDialogFragment extends CoreBottomSheetDialogFragment {
}
