package ru.melrano.mobile.common.efs.customersurvey.api.di

import survey.CustomerSurveyFactory

/** The customer survey feature's API: the factory of the surveys screens show. */
interface CustomerSurveyCommonApi {
    fun customerSurveyFactory(): CustomerSurveyFactory
}
