/*
 * A concrete subclass that fixes ApiResponse's payload type to PrideTixWidgetsComboResponse for
 * Jackson, which ignores unknown JSON fields.
 */
package app.menu

import ru.melrano.mobile.core.efs.models.data.ApiResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class MenuWidgetsComboResponseTypeReference : ApiResponse<PrideTixWidgetsComboResponse>()
