package ru.melrano.mobile.common.efs.customersurvey.api.models.domain

/**
 * A customer satisfaction survey with stars: which survey it is, the question shown, the deep
 * link that opens it and the feature it asks about.
 */
data class CustomerSurveyStarsDataDomain(
    val code: String?,
    val title: String,
    val deeplink: String,
    val text: String? = null,
)
