/*
 * Forwards seek bar events to the term-range view. Drags by the user set the day count, progress
 * changes from code are ignored, and releasing the thumb fires the view's stop listener.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.view.termrange

import android.widget.SeekBar

internal class TermRangeSeekBarListener(
    private val view: SafeBoxTermRangeView
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            view.setSelectedDays(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // do nothing
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        view.stopTrackingTouchListener?.onSeekBarStopTrackingTouch()
    }

}
