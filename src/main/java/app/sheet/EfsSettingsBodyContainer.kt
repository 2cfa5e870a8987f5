/*
 * Binds ApiResponse to EfsSettingsBody as a concrete, non-generic response type.
 */
package app.sheet

import ru.melrano.mobile.core.efs.models.data.ApiResponse

class EfsSettingsBodyContainer() : ApiResponse<app.sheet.EfsSettingsBody>()
