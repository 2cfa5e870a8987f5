/*
 * Adapts ScreenState to the SeekBar.OnSeekBarChangeListener interface. Each callback is passed on
 * with the same arguments, and nothing is done before or after.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.databinding;

import safeboxes.ScreenState;

import android.widget.SeekBar;

/*
    Class that delegates all seek bar change callbacks to the screen state.
 */
public final class SeekBarChangeDelegate implements SeekBar.OnSeekBarChangeListener {

    /**
     * Receives all three callbacks. It is set once in the constructor and never replaced.
     */
    public final ScreenState delegate;

    public SeekBarChangeDelegate(final ScreenState delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        delegate.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        delegate.onStartTrackingTouch(seekBar);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        delegate.onStopTrackingTouch(seekBar);
    }
}
