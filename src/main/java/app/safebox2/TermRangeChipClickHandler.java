/*
 * Links one term-range chip to its owner. On selection it ignores the index it is given and passes
 * this chip's termRange to the owner's onTermRangeSelected callback.
 */
package app.safebox2;

import chipselection.ChipSelectionListener;

import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.TermRangeChipV2;

public final class TermRangeChipClickHandler implements ChipSelectionListener {
    public final TermRangeChipV2 chip;
    public final FilterChanged owner;

    public TermRangeChipClickHandler(FilterChanged filterChanged, TermRangeChipV2 termRangeChipV2) {
        this.owner = filterChanged;
        this.chip = termRangeChipV2;
    }

    @Override
    public final void onSelected(int i) {
        this.owner.onTermRangeSelected.invoke(this.chip.termRange);
    }
}
