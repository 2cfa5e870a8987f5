/*
 * Supplies the DeviceTypeChecker taken from the AppComponent's profileApi field, which is typed
 * SelectedProduct, after passing it through ObjectChecks.checkNotNullFromComponent.
 */
package app.di.sales;

import device.DeviceTypeChecker;

import checks.ObjectChecks;

import inject.Provider;

public final class LoanProvider
        implements Provider<DeviceTypeChecker> {
    public final AppComponent component;

    public LoanProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final DeviceTypeChecker get() {
        DeviceTypeChecker checker = component.profileApi.getDeviceTypeChecker();
        ObjectChecks.checkNotNullFromComponent(checker);
        return checker;
    }
}
