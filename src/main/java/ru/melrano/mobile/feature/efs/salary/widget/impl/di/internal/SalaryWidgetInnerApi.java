/*
 * Supplies the salary widget's inner dependencies through three getters, each returning a
 * ViewModelFactory for a different type: SelectSearchViewModel, SelectedProduct and
 * SelectListViewModel.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.di.internal;

import viewmodel.ViewModelFactory;

import app.salary.select.SelectSearchViewModel;
import app.efs.selectlist.SelectListViewModel;

import featureapi.ParcelableScope;

import product.SelectedProduct;

public interface SalaryWidgetInnerApi extends ParcelableScope {
    ViewModelFactory<SelectSearchViewModel> getSalaryWidgetStore();
    
    ViewModelFactory<SelectedProduct> getSalaryWidgetSettings();

    /** The factory of the select list sheet's search view model. */
    ViewModelFactory<SelectListViewModel> getSelectCommonSearchViewModel();
}
