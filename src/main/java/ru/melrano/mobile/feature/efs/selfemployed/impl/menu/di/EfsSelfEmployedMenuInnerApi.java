/*
 * Joins ParcelableScope and ParcelableModule into one menu scope type with no members of its own.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.di;

import featureapi.ParcelableModule;
import featureapi.ParcelableScope;

public interface EfsSelfEmployedMenuInnerApi extends ParcelableScope, ParcelableModule {
}
