package activity.back

import app.safebox2.SummaryProgressItem
import java.util.function.Function
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesInfoActivity

/**
 * Maps each summary type to a progress item that uses the activity's resources (safeBoxesService).
 */
internal class SummaryMapper(
    private val activity: SafeBoxesInfoActivity
) : Function<SummaryTypePresentation, SummaryProgressItem> {

    override fun apply(summaryTypePresentation: SummaryTypePresentation): SummaryProgressItem {
        with(activity) {
            return SummaryProgressItem(summaryTypePresentation, safeBoxesService)
        }
    }
}
