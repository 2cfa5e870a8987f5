/*
 * Internal dependency surface of the loan feature. It extends the public feature API with the loan
 * info database, an item mapper, dialog routing, navigation, fragment factories keyed by loan type
 * and the workflow state machine. It also supplies one ViewModelFactory per loan screen. Every
 * dependency comes from a getter that takes no arguments.
 */
package ru.melrano.mobile.feature.efs.loan.impl.di.main;

import viewmodel.ViewModelFactory;

import app.loan.mapper.LoanItemMapper;

import loanviewmodels.LoanPlannedScheduleViewModel;
import loanviewmodels.OrderAboutViewModel;
import loanviewmodels.PaymentOrderDetailsViewModel;
import loanviewmodels.LoanListViewModel;
import loaninfo.LoanInfoViewModel;
import loanviewmodels.LoanOverviewViewModel;

import bottomsheet.InfoBottomSheetViewModel;

import ru.melrano.mobile.feature.efs.loan.impl.bdui.navigation.LoanDetailsNavigator;

import app.loanpayment.DialogRouter;
import app.loanpayment.DialogShower;

import java.util.Map;

import app.loan.LoanType;

import app.fragments2.FragmentFactory;

import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi;
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsViewModel;
import ru.melrano.mobile.feature.efs.loan.impl.data.db.LoanInfoDatabase;

public interface EfsLoanFeatureInnerApi extends EfsLoanFeatureApi
{
    LoanInfoDatabase getLoanInfoDatabase();
    /**
     * Returns a LoanItemMapper rather than a repository type.
     */
    LoanItemMapper getLoanRepository();
    DialogRouter getRouter();
    /**
     * The loan info screens' plugin (their analytics and feedback form), which is also the
     * feature's form provider.
     */
    loananalytics.AnalyticsPlugin getFormProvider();
    DialogShower getEventSource();

    /**
     * Returns the navigator for the loan details screens.
     */
    LoanDetailsNavigator getFeatureHelper ();
    /**
     * Gives one FragmentFactory per LoanType; a type with no entry yields null from the map.
     */
    Map<LoanType, FragmentFactory> getLimitsByType();
    ViewModelFactory<LoanListViewModel> getLoanListViewModelFactory();
    ViewModelFactory<LoanInfoViewModel> getLoanInfoViewModelFactory();
    ViewModelFactory<loanabout.LoanAboutViewModel> getLoanAboutViewModelFactory();
    ViewModelFactory<OrderAboutViewModel> getOrderAboutViewModelFactory();
    ViewModelFactory<LoanOverviewViewModel> getLoanOverviewViewModelFactory();
    /**
     * Supplies the factory for LoanDetailsViewModel, the view model in the bdui presentation
     * package.
     */
    ViewModelFactory<LoanDetailsViewModel> getBduiProvider();
    ViewModelFactory<InfoBottomSheetViewModel> getInfoBottomSheetViewModelFactory();
    ViewModelFactory<LoanPlannedScheduleViewModel> getLoanPlannedScheduleViewModelFactory();
    ViewModelFactory<PaymentOrderDetailsViewModel> getPaymentOrderDetailsViewModelFactory();
    ViewModelFactory<dH2.LoanHistoryViewModel> getLoanHistoryViewModelFactory();
    /**
     * The engine of the loan feature's post-loan service workflows.
     */
    statemachine.WorkflowStateMachine getWorkflowStateMachine();

}
