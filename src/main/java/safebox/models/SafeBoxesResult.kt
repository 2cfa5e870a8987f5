/*
 * Outcome of loading safe box filters. It has two success variants with different filter models
 * and two error variants carrying an alert description.
 */
package safebox.models

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFiltersV2

sealed class SafeBoxesResult {

    data class SuccessV2(val result: SafeBoxFiltersV2) : SafeBoxesResult()

    data class Success(val result: SafeBoxFilters) : SafeBoxesResult()

    data class Error(val alertDescription: RichAlertDescription) : SafeBoxesResult()
    /**
     * It has the same payload type as Error, so a when over this result must handle both cases.
     */
    data class ConnectorError(val richAlertDescription: RichAlertDescription) :
        SafeBoxesResult()
}
