package loanmodels

import ru.melrano.mobile.common.efs.customersurvey.api.models.domain.CustomerSurveyStarsDataDomain
import survey.SurveyArgs

/** A loan screen's customer-satisfaction block: the stars survey's data and its arguments. */
data class LoanCsiModel(
    @JvmField val starsData: CustomerSurveyStarsDataDomain? = null,
    @JvmField val args: SurveyArgs? = null,
)
