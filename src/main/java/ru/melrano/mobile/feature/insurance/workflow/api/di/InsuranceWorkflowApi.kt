package ru.melrano.mobile.feature.insurance.workflow.api.di

import subflows.ProfileData

/** The insurance workflow feature's API: the sub-flow that sells insurance inside other workflows. */
interface InsuranceWorkflowApi {
    fun insuranceSubFlow(): ProfileData
}
