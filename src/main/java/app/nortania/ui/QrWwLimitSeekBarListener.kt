/*
 * Forwards slider moves in the limit dialog to the dialog's offline view model. The progress is
 * clamped before it is posted to sliderValueLive.
 */
package app.nortania.ui

import android.widget.SeekBar
import java.math.BigDecimal
import ru.melrano.mobile.feature.efs.nortania.impl.presentation.fragment.QrWwLimitDialog

internal class QrWwLimitSeekBarListener(val dialog: QrWwLimitDialog) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Changes with fromUser false, such as setProgress calls, post nothing. With sliderSteps
        // 10, progress -2 posts 0, progress 12 posts 10 and progress 4 posts 4.
        if (fromUser) {
            val viewModel = dialog.qrWwOfflineViewModel
            val sliderSteps = dialog.sliderSteps
            val minProgress = BigDecimal.ZERO.toInt()
            // Progress is clamped to the range [0, sliderSteps]
            viewModel.sliderValueLive.postValue(
                if (progress <= minProgress) {
                    minProgress
                } else if (progress >= sliderSteps) {
                    sliderSteps
                } else {
                    progress
                }
            )
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
