/*
 * Types the shared API response wrapper with Any, so the body has no specific type.
 */
package app.loans.overdue

import ru.melrano.mobile.core.efs.models.data.ApiResponse

internal class OverdueDebtObjectModel : ApiResponse<Any>()
