/*
 * Binds the generic ApiResponse wrapper to StatementsHistoryData as its payload type.
 */
package app.statements

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class StatementsHistoryResponse : ApiResponse<StatementsHistoryData>()
