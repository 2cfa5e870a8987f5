package survey

/**
 * Makes the customer survey (the stars rating a screen asks for after a loan service); the screens
 * hand it on to their content, which shows the survey.
 */
interface CustomerSurveyFactory
