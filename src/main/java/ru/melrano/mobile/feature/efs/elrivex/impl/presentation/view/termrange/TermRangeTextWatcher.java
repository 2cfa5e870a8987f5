/*
 * Keeps the slider field in step with typed text. Each edit is parsed, clamped into the slider's
 * range, written to the slider, reported to the optional days listener, and then used to refresh
 * the date text and chip states. Only onTextChanged does work; the other two callbacks are empty.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.view.termrange;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.ranges.RangesKt;

import ru.sber.nova.core.utils.CharSequenceProvider;

public final class TermRangeTextWatcher implements TextWatcher {
    final SafeBoxTermRangeView view;

    public TermRangeTextWatcher(SafeBoxTermRangeView safeBoxTermRangeView) {
        this.view = safeBoxTermRangeView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Text that is not a whole int, such as an emptied field, throws in parseInt and is
        // ignored, so the slider and listener keep their previous value.
        try {
            // Values below the minimum are raised without touching the shown text; for example,
            // with a minimum of 1, "0" becomes 1.
            int roundToInt = RangesKt.coerceAtLeast(Integer.parseInt(String.valueOf(charSequence)), view.sliderField.getMinValue());
            if (roundToInt > view.sliderField.getMaxValue()) {
                roundToInt = view.sliderField.getMaxValue();
                // Only an over-maximum value rewrites the displayed text: with a maximum of 365,
                // typing 400 shows and applies 365.
                view.sliderField.setValueTextProvider(new CharSequenceProvider(String.valueOf(roundToInt)));
            }
            view.sliderField.setValue(roundToInt, true);
            SafeBoxTermRangeView.OnDaysChangeListener onDaysChangeListener = view.onChangeListener;
            if (onDaysChangeListener != null) {
                onDaysChangeListener.onDaysChanged(roundToInt);
            }
            view.updateDateText(roundToInt);
            view.updateChipStates();
        } catch (NumberFormatException unused) {
        }
    }
}
