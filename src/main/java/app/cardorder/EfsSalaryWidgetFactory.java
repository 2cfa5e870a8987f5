/*
 * Dagger provider that returns the salary router, a ComponentKey, from EfsSalaryWidgetApi on each
 * get() call, with Dagger's null check applied before returning.
 */
package app.cardorder;

import widgets.api.ComponentKey;

import ru.melrano.mobile.feature.efs.salary.widget.api.di.EfsSalaryWidgetApi;

import dagger.internal.Provider;

public final class EfsSalaryWidgetFactory implements Provider<ComponentKey> {
    public final EfsSalaryWidgetApi efsSalaryWidgetApi;

    public EfsSalaryWidgetFactory(EfsSalaryWidgetApi citySelectionApi) {
        this.efsSalaryWidgetApi = citySelectionApi;
    }

    @Override
    public ComponentKey get() {
        ComponentKey router = this.efsSalaryWidgetApi.getSalaryRouter();
        dagger.internal.Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
