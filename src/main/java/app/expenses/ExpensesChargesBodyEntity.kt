/*
 * Fixes ApiResponse's type argument to ExpensesChargesBody in one concrete class.
 */
package app.expenses

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class ExpensesChargesBodyEntity : ApiResponse<ExpensesChargesBody>()
