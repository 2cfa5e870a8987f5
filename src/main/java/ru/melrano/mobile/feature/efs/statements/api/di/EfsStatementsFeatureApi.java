/*
 * Feature interface for the statements module: a parcelable scope and module exposing its
 * navigation flow state, a tracking navigator and the statements dependencies.
 */
package ru.melrano.mobile.feature.efs.statements.api.di;

import featureapi.ParcelableModule;
import featureapi.ParcelableScope;

import statementsdeps.StatementsDependencies;

import event.tracking.TrackingNavigator;

import flowstate.FlowState;

//модуль EFS/Выгрузка выписки
public interface EfsStatementsFeatureApi extends ParcelableScope, ParcelableModule {

    FlowState getStatementsNavigation();

    TrackingNavigator getStatementsFeatureDeps();

    StatementsDependencies getStatementsDependencies();

}
