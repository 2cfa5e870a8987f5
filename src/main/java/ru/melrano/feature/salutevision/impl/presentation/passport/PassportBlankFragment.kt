package ru.melrano.feature.salutevision.impl.presentation.passport

import androidx.fragment.app.Fragment
import passportscan.ScanState
import passportstep.PassportStep

/** Stand-in for the passport scan's blank page screen (SaluteVision), a feature the first commit doesn't hold. Opened by nothing in this build. */
class PassportBlankFragment : Fragment() {
    private val viewModel = PassportViewModel()

    fun requireViewModel(): PassportViewModel = viewModel

    /** Keeps which steps are enabled and whether the current one is active and running. */
    class PassportViewModel {
        var scanState: ScanState? = null
        val enabledSteps = LinkedHashSet<PassportStep>()
        var stepActive = false
            private set
        var running = false
            private set

        fun enableStep(step: PassportStep) {
            enabledSteps.add(step)
        }

        fun disableStep(step: PassportStep) {
            enabledSteps.remove(step)
        }

        fun setStepActive(active: Boolean) {
            stepActive = active
        }

        fun startStep() {
            running = true
        }

        fun stopStep() {
            running = false
        }

        fun refreshState() {}
    }
}
