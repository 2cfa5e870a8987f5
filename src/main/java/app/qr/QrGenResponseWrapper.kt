/*
 * Fixes ApiResponse's type argument to QrGenResponseBean in a named, non-generic subclass.
 */
package app.qr

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class QrGenResponseWrapper : ApiResponse<QrGenResponseBean>()
