/*
 * Binds the manage-limit body type to the shared ApiResponse wrapper for parsing.
 */
package app.expenses

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class ExpensesManageLimitBodyHolder : ApiResponse<ExpensesManageLimitBody>()
