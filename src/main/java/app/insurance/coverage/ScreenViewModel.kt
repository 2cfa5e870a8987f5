package app.insurance.coverage

import androidx.compose.foundation.layout.PaddingValues
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation.TorlaRiaRiskComboActivity

/** The risks page's scaffold content: the activity's risk list, padded by the scaffold. */
class ScreenViewModel(val activity: TorlaRiaRiskComboActivity) : (PaddingValues, Any?, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Any?, changed: Int) {
        ScreenContent(activity).Content(paddingValues)
    }
}
