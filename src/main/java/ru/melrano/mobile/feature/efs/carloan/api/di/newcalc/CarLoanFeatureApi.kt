package ru.melrano.mobile.feature.efs.carloan.api.di.newcalc

/** The feature API of the car loan feature (new calculator). */
interface CarLoanFeatureApi
