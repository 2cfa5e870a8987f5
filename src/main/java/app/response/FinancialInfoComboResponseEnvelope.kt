package app.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import sempresponse.ResponseEnvelope

/**
 * Concrete subclass that fixes the payload type so Jackson can resolve it. Unknown keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal class FinancialInfoComboResponseEnvelope : ResponseEnvelope<FinancialInfoComboResponse>()
