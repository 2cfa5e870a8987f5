package ru.melrano.mobile.feature.efs.tips.api.di

import featureapi.ParcelableScope
import app.ui.launcher.ActivityLauncher

/**
 * Инструмент для навигации и разрешения зависимостей
 */
public interface TipsApi : ParcelableScope {
    /**
     * лаунчер для чаевых
     */
    public fun getTipsEntry(): ActivityLauncher
}
