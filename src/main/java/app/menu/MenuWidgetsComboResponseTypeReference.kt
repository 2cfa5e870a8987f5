package app.menu

import api.ApiResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown fields on this wrapper are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MenuWidgetsComboResponseTypeReference : ApiResponse<PrideTixWidgetsComboResponse>()
