/*
 * Concrete subclass that fixes the generic envelope payload to ElreTixV2FinancialInfoComboResponse
 * and ignores unknown JSON properties.
 */
package app.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import ru.melrano.mobile.core.efs.models.data.ApiResponse as ResponseEnvelope

@JsonIgnoreProperties(ignoreUnknown = true)
internal class FinancialInfoComboResponseEnvelope : ResponseEnvelope<ElreTixV2FinancialInfoComboResponse>()
