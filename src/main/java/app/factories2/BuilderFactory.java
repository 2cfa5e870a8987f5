/*
 * Supplies a ZaldeVanDetailsNavigator as the EfsActionContract; get delegates to the static
 * create, so every call returns a new instance.
 */
package app.factories2;

import inject.Provider;

import efs.contract.EfsActionContract;

import app.zaldevan.navigation.ZaldeVanDetailsNavigator;

public final class BuilderFactory implements Provider<EfsActionContract> {
    public static ZaldeVanDetailsNavigator create() {
        return new ZaldeVanDetailsNavigator();
    }

    @Override
    public EfsActionContract get() {
        return create();
    }
}
