/*
 * Types the shared API response wrapper with the overdue debt list body.
 */
package app.loans.overdue

import ru.melrano.mobile.core.efs.models.data.ApiResponse

internal class OverdueDebtListModel : ApiResponse<OverdueDebtListResponseBody>()
