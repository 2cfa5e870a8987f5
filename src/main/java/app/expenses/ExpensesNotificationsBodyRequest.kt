/*
 * Fixes ApiResponse's type parameter to ExpensesNotificationsBodyBean as a concrete, nameable
 * class.
 */
package app.expenses

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class ExpensesNotificationsBodyRequest : ApiResponse<ExpensesNotificationsBodyBean>()
