/*
 * Wraps a target object as a no-argument function whose behaviour depends on kind. Kinds 0 and 2
 * and the fallback branch run a side effect and return Unit, while kinds 1, 3 and 4 return a value
 * read from the target. The caller must pass a target that matches the kind, because each branch
 * casts it without a check.
 */
package landlords.widget

import actiontarget.ActionTarget
import android.os.Bundle
import androidx.constraintlayout.helper.widget.Flow
import factory.InitializerFactory
import ru.melrano.mobile.codescanner.impl.presentation.fragment.BaseScannerFragment
import ru.melrano.mobile.feature.efs.ima.open.impl.presentation.onboarding.OnboardingScreen
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.QrParamsBase
import ru.melrano.mobile.feature.riskprofile.models.presentation.chat.InputFormModel
import ru.melrano.mobile.feature.riskprofile.presentation.view.fragment.InputFormBottomSheetFragment
import scanner.ScannerInitializer

// Одно действие на несколько мест вызова, выбор по kind
internal class DelegatingAction(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            // Reads the fragment's scanner dependencies, QR parameters and scanner navigator, and
            // returns a factory that wraps a ScannerInitializer built from them.
            1 -> {
                val fragment = target as BaseScannerFragment
                val dependencies = fragment.scannerComponent().scannerDependencies()
                val qrParams: QrParamsBase = fragment.qrParams()
                val qrScannerNavigator = fragment.codeScannerApi.qrScannerNavigator()
                InitializerFactory(ScannerInitializer(dependencies, qrParams, qrScannerNavigator, 0), null)
            }
            2 -> {
                (target as ActionTarget).perform()
                Unit
            }
            3 -> (target as OnboardingScreen).view.findViewById<Flow>(2131433516)
            4 -> {
                val arguments: Bundle? = (target as InputFormBottomSheetFragment).arguments
                // Yields null when the fragment has no arguments bundle or has no model under this
                // key.
                arguments?.getParcelable<InputFormModel>("INPUT_STATE_MODEL")
            }
            else -> {
                // Any kind outside 0–4 treats the target as a two-argument function and calls it
                // with two nulls.
                @Suppress("UNCHECKED_CAST")
                (target as (Any?, Any?) -> Any?).invoke(null, null)
                Unit
            }
        }
    }
}
