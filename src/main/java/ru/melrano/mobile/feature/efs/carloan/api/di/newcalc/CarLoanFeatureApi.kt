package ru.melrano.mobile.feature.efs.carloan.api.di.newcalc

import bb2.CarLoanFeature

/** The feature API of the car loan feature (new calculator). */
interface CarLoanFeatureApi {
    fun getCarLoanFeature(): CarLoanFeature
}
