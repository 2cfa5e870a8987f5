/*
 * Supplies PropertiesParserUtils from the AppComponent's loanCommonApi, asking for it on every
 * get() and passing it through ObjectChecks.checkNotNullFromComponent before returning it.
 */
package app.di.sales;

import properties.PropertiesParserUtils;

import checks.ObjectChecks;

import inject.Provider;

public final class PropertiesParserProvider
        implements Provider<PropertiesParserUtils> {
    public final AppComponent component;

    public PropertiesParserProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final PropertiesParserUtils get() {
        PropertiesParserUtils value = component.loanCommonApi.getPropertiesParserUtils();
        ObjectChecks.checkNotNullFromComponent(value);
        return value;
    }
}
