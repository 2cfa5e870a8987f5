package ru.melrano.mobile.feature.efs.telvofen.api.di

import bU6.ParcelableScope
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
