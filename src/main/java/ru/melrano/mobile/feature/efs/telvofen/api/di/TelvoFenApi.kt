package ru.melrano.mobile.feature.efs.telvofen.api.di

import featureapi.ParcelableScope
import activity.callback.ServiceLanguageSettingsStore

/**
 * Взаимодействие извне с экраном выбора языка сервиса
 */
interface TelvoFenApi : ParcelableScope {

    /**
     * Exposes only the settings store of the language selection screen.
     */
    fun getSettingsStore(): ServiceLanguageSettingsStore
}
