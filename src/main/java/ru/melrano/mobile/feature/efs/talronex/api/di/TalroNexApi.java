/*
 * Public TalroNex feature contract: a ParcelableScope and ParcelableModule that exposes one
 * ActivityNavigator through getSignState.
 */
package ru.melrano.mobile.feature.efs.talronex.api.di;

import featureapi.ParcelableModule;
import featureapi.ParcelableScope;

import signstate.ActivityNavigator;

public interface TalroNexApi extends ParcelableScope, ParcelableModule {

    ActivityNavigator getSignState();

}
