package survey

/** What a screen hands on to the customer survey it shows: where the survey is asked. */
data class SurveyArgs(
    val source: String? = null,
)
