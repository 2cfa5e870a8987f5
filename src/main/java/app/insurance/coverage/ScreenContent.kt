/*
 * Draws the screen as a LazyColumn padded by the given padding values. Its items are supplied by
 * an ActivityLambda built from the activity.
 */
package app.insurance.coverage

import activitylambdas.ActivityLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation.TorlaRiaRiskComboActivity

class ScreenContent(
    val activity: TorlaRiaRiskComboActivity
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Keying remember on the activity rebuilds the content lambda only when a different
        // activity instance arrives. Other recompositions reuse it.
        val listContent = remember(activity) { ActivityLambda(activity, 9) }
        LazyColumn(modifier = Modifier.padding(paddingValues), content = listContent)
    }
}
