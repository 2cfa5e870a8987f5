package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.di;

import scope.ParcelableModule;
import scope.ParcelableScope;

/**
 * Declares no members and only joins ParcelableScope with ParcelableModule.
 */
public interface EfsSelfEmployedMenuInnerApi extends ParcelableScope, ParcelableModule {
}
