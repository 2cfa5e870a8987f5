package ru.melrano.mobile.feature.efs.payments.penalty.impl.models.presentation

/** The vehicle profile to open after the preload. */
data class StartVehicleProfileParams(val profileId: String, val byDeeplink: Boolean)
