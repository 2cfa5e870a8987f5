/*
 * Builds a new ViewModelFactory on every get. It wraps a DependencyProvider made from the
 * presenter currently supplied by its provider and the constant 0, and passes null as the
 * factory's second argument.
 */
package app.salary.factory;

import salary.presentation.SalaryPresenter;

import inject.Provider;

import inject.ValueProvider;

import viewmodel.ViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

public final class PresenterViewModelFactory implements Provider<ViewModelProvider.Factory> {

    public final ValueProvider<SalaryPresenter> presenterProvider;

    public PresenterViewModelFactory(ValueProvider<SalaryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final ViewModelProvider.Factory get() {
        return new ViewModelFactory(new DependencyProvider((SalaryPresenter) this.presenterProvider.get(), 0), null);
    }
}
