package ru.melrano.mobile.feature.efs.taldavel.api.di;

import taldavel.TaldaVelComponent;

import featureapi.ParcelableModule;
import featureapi.ParcelableScope;

/**
 * API-компонент модуля efs-taldavel.
 * <p>
 * Этот интерфейс описывает внешнюю публичную зависимость модуля, которой могут пользоваться другие модули.
 */
public interface EfsTaldaVelApi extends ParcelableScope, ParcelableModule {

    /**
     * The only object this API exposes; other modules reach the taldavel feature through this
     * component.
     */
    TaldaVelComponent getTaldaVelComponent();
}
