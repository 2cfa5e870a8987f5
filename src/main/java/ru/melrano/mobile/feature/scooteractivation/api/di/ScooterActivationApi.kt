package ru.melrano.mobile.feature.scooteractivation.api.di

import widgets.api.ComponentKey

/** What the scooter activation feature offers other features: its router, as a component key. */
interface ScooterActivationApi {
    fun getScooterActivationRouter(): ComponentKey
}
