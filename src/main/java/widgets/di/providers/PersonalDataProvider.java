/*
 * Supplies the personal data API's component key, fetched on each get call and null-checked;
 * WidgetsComponentFactory binds it as the fifth key.
 */
package widgets.di.providers;

import checks.ObjectChecks;

import widgets.api.ComponentKey;

import inject.ValueProvider;

import ru.melrano.mobile.personaldata.api.di.PersonalDataApi;

public final class PersonalDataProvider implements ValueProvider<ComponentKey> {
    public final PersonalDataApi api;

    public PersonalDataProvider(PersonalDataApi api) {
        this.api = api;
    }

    @Override
    public final ComponentKey get() {
        ComponentKey key = this.api.getComponentKey();
        ObjectChecks.checkNotNull(key);
        return key;
    }
}
