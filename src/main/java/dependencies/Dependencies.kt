package dependencies

import survey.CustomerSurveyFactory

/** What the loan restructuring feature takes from the app: among it, the customer survey. */
interface Dependencies : CustomerSurveyFactory
