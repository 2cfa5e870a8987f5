package survey

/** What a customer survey is opened with; the loan screens only hand it on to the survey card. */
class SurveyArgs
