/*
 * Declares the accessors a scope provides to the create-receipt flow. They supply its navigator
 * and view-model factories for the receipt draft, the receipt form, the create-receipt screen and
 * a DateRange state.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.di;

import viewmodel.ViewModelFactory;

import featureapi.ParcelableScope;

import app.coroutines2.CreateReceiptViewModel;
import app.coroutines2.ReceiptDraftViewModel;
import app.coroutines2.DateRange;
import app.coroutines2.ReceiptFormViewModel;

import semp.navigation.SempCreateReceiptNavigator;

public interface SempCreateReceiptInnerApi extends ParcelableScope {
    SempCreateReceiptNavigator getNavigator();

    ViewModelFactory<DateRange> getFormState();

    ViewModelFactory<ReceiptDraftViewModel> getReceiptDraft();

    ViewModelFactory<CreateReceiptViewModel> getReceiptRepository();

    ViewModelFactory<ReceiptFormViewModel> getReceiptConfig();
}
