package app.menu

import api.ApiResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Subclassing fixes the payload type argument, keeping it readable at runtime despite erasure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class WidgetConfigurationTypeReference : ApiResponse<PrideTixWidgetsDetailsComboResponse>()
