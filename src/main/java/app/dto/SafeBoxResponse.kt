/*
 * Gives the safe-box search response a concrete type whose payload is SafeBoxResponseBody.
 */
package app.dto

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class SafeBoxResponse: ApiResponse<SafeBoxResponseBody>()
