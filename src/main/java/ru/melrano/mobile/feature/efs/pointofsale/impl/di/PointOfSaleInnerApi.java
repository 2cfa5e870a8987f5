/*
 * Inner dependency surface of the point-of-sale feature, layered on the public PointOfSaleApi. Its
 * getters hand out mappers, a formatter, analytics objects, navigation, resource and launcher
 * providers, and a basket view model to the feature's own code. The single default method bridges
 * the public contract to an inner getter, so an implementation does not write postLoanAnalytics
 * itself but only supplies getWorkflowRouter.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.di;

import screen.ScreenViewModel;

import apiprovider.ApiProvider;

import receipt.ResourceProvider;
import receipt.ReceiptStatusApi;

import pos.analytics.PostLoanAnalytics;
import pos.analytics.StorefrontAnalytics;
import pos.analytics.PosLoanFlowAnalytics;

import mapper.PosMapper;

import ru.melrano.mobile.feature.efs.pointofsale.api.di.PointOfSaleApi;

import product.SelectedProduct;

import formatter.PosFormatter;

import pos.operation.PosCardFilter;

import deeplink.DeeplinkUriNavigator;

import status.mapper.StatusMapper;

public interface PointOfSaleInnerApi extends PointOfSaleApi {

    PosMapper getPosMapper();
    PostLoanAnalytics getWorkflowRouter();
    PosFormatter getFormatter();
    StatusMapper getStatusMapper();
    DeeplinkUriNavigator getLogger();
    SelectedProduct getConfig();
    StorefrontAnalytics getPrimaryRepository();
    PosLoanFlowAnalytics getTerminalStore();
    PosCardFilter getAnalytics();
    navigation.Navigator getNavigator();

    ReceiptStatusApi getScreenProvider();
    ScreenViewModel getNetworkClient();
    ResourceProvider getResourceProvider();
    launcher.LauncherDataProvider getLauncherDataProvider();
    apiprovider.ApiProvider getWidgetProcessor();
    PosLoanFlowAnalytics getWorkflowAnalyticPlugin();
    Object getSubFlowRouter();
    Object getPointOfSaleWorkflowFragmentRouter();

    /** A new view model of the KSP list (the basket) screen. */
    viewmodel.BasketViewModel getKspListViewModel();

    /**
     * Satisfies the PointOfSaleApi method by delegating to getWorkflowRouter, so the public and
     * inner APIs read this value from one source.
     */
    @Override
    default PostLoanAnalytics postLoanAnalytics() {
        return getWorkflowRouter();
    }


}
