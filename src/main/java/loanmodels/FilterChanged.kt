package loanmodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The loan that the details body describes, as the back end sends it. */
@JsonIgnoreProperties(ignoreUnknown = true)
class FilterChanged
