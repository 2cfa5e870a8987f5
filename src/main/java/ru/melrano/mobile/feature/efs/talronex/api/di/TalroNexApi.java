package ru.melrano.mobile.feature.efs.talronex.api.di;

import parcel.ParcelableModule;
import parcel.ParcelableScope;

import signstate.ActivityNavigator;

/**
 * Public feature interface. It adds the sign state getter to the two inherited interfaces.
 */
public interface TalroNexApi extends ParcelableScope, ParcelableModule {

    ActivityNavigator getSignState();

}
