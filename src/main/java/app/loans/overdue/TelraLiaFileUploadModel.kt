/*
 * Types the shared API response wrapper with the file upload result body.
 */
package app.loans.overdue

import ru.melrano.mobile.core.efs.models.data.ApiResponse

internal class TelraLiaFileUploadModel :
    ApiResponse<TelraLiaFileUploadResponseBody>()
