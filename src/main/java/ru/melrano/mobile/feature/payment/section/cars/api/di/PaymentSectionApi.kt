package ru.melrano.mobile.feature.payment.section.cars.api.di

import paymentsection.PaymentAutoSectionInteractor

/** The cars payment section's API, as the fines screens reach it through the service locator. */
interface PaymentSectionApi {
    val paymentAutoSectionInteractor: PaymentAutoSectionInteractor
}
