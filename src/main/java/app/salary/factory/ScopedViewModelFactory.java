/*
 * On every get, fetches the presenter from its provider and wraps it in a
 * PresenterViewModelCreator with the constant 1. It returns a new ViewModelFactory built from that
 * creator and null, casting the creator to ViewModelCreator for the factory's constructor.
 */
package app.salary.factory;

import salary.presentation.SalaryPresenter;

import inject.Provider;

import inject.ValueProvider;

import viewmodel.ViewModelFactory;
import viewmodel.creation.ViewModelCreator;

import creators.PresenterViewModelCreator;

import androidx.lifecycle.ViewModelProvider;

public final class ScopedViewModelFactory implements Provider<ViewModelProvider.Factory> {

    public final ValueProvider<SalaryPresenter> presenterProvider;

    public ScopedViewModelFactory(ValueProvider<SalaryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final ViewModelProvider.Factory get() {
        return new ViewModelFactory((ViewModelCreator) new PresenterViewModelCreator((SalaryPresenter) this.presenterProvider.get(), 1), null);
    }
}
