// Stand-in for the chip model type of the Nova design system's single-choice chip fields
// (ru.sber.nova.components.readonly.singlechiocechip, outside library).
package ru.sber.nova.components.readonly.singlechiocechip;

/** One chip: its text, whether it is the chosen one, and what happens when it is tapped. */
public interface ChipGroupItem {
    CharSequence getTitle();

    boolean getSelected();

    default CharSequence getContentDescription() {
        return null;
    }

    /** Called when the user taps this chip. */
    default void onChipClick() {
    }
}
