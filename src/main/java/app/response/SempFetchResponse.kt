package app.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The self-employed statistics service's answer to a fetch request. Unknown keys are ignored. */
@JsonIgnoreProperties(ignoreUnknown = true)
class SempFetchResponse
