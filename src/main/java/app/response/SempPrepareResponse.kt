package app.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The self-employed statistics service's answer to a prepare request. Unknown keys are ignored. */
@JsonIgnoreProperties(ignoreUnknown = true)
class SempPrepareResponse
