package loanmodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** How the loan details card of the details body is drawn (its properties as the back end sends them). */
@JsonIgnoreProperties(ignoreUnknown = true)
class CardProperties
