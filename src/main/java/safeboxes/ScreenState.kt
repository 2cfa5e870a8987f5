package safeboxes

import android.widget.SeekBar

/**
 * The safe box screen state that a size slider's seek bar reports to, through
 * SeekBarChangeDelegate: each change of progress and the start and end of a drag.
 */
interface ScreenState {
    fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean)

    fun onStartTrackingTouch(seekBar: SeekBar?)

    fun onStopTrackingTouch(seekBar: SeekBar?)
}
