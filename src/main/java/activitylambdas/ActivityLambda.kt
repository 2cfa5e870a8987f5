package activitylambdas

import androidx.compose.foundation.lazy.LazyListScope
import app.insurance.coverage.ItemLookupLambda
import app.insurance.coverage.NullResultLambda
import app.insurance.coverage.RiskItemContent
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation.TorlaRiaRiskComboActivity

/**
 * The content of the risks screen's list that compiled Compose code remembers for its activity: one item
 * per row the activity holds, each drawn by RiskItemContent. [action] is the number the code gives it
 * (9 for the risks list).
 */
class ActivityLambda(private val activity: TorlaRiaRiskComboActivity, private val action: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val items = activity.items
        val content = RiskItemContent(items, activity)
        scope.items(items.size, null, ItemLookupLambda(NullResultLambda, items)) { index -> content.Content(this, index) }
    }
}
