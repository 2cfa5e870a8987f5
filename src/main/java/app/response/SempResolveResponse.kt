package app.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The self-employed statistics service's answer to a resolve request. Unknown keys are ignored. */
@JsonIgnoreProperties(ignoreUnknown = true)
class SempResolveResponse
