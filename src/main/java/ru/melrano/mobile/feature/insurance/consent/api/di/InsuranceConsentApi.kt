package ru.melrano.mobile.feature.insurance.consent.api.di

/** The insurance consent feature's API, as the contract details' dependencies hold it. */
interface InsuranceConsentApi
