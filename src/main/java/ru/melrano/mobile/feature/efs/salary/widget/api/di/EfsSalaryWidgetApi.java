/*
 * Declares a scope that hands out a component key, a salary configuration and a receipt-status API
 * to whoever resolves it.
 */
package ru.melrano.mobile.feature.efs.salary.widget.api.di;

import salaryconfig.SalaryConfig;

import widgets.api.ComponentKey;

import featureapi.ParcelableScope;

import receiptstatus.ReceiptStatusApi;

public interface EfsSalaryWidgetApi extends ParcelableScope {
    ComponentKey getSalaryRouter();

    SalaryConfig getSalaryConfig();

    ReceiptStatusApi getSalaryStore();
}
