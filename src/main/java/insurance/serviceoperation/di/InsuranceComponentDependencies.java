/*
 * Holds the external dependencies of the insurance service-operation component, so that its
 * providers read them from one place. The two constructors take different argument sets in
 * different orders. Both fill all seven fields, and both cast two of their arguments to
 * FeatureComponent.
 */
package insurance.serviceoperation.di;

import carddeps.CardDependencies;

import component.FeatureComponent;

import dispatchers.CoroutineDispatchersProvider;

import helpers.HelperDependencies;

import components.ComponentHolder;

import launcherdeps.LauncherDependencies;

import paymentdeps.PaymentDependencies;

import resourcesapi.ResourcesApi;

import resourcescomponent.ResourcesComponent;

import router.RouterDependencies;

public final class InsuranceComponentDependencies {
    /**
     * Set from a ComponentHolder or a HelperDependencies argument, depending on the constructor.
     * Either object must also implement FeatureComponent, or the cast throws ClassCastException.
     */
    public final FeatureComponent cdNetwork;
    public final PaymentDependencies cdPayment;
    /**
     * ResourceManagerProvider casts this back to ResourcesApi, so the stored object must implement
     * both FeatureComponent and ResourcesApi.
     */
    public final FeatureComponent cdResources;
    public final LauncherDependencies cdAnalytics;
    public final RouterDependencies cdRouter;
    public final CardDependencies cdCore;
    public final CoroutineDispatchersProvider cdFeature;

    /**
     * InsuranceServiceOperationModule uses this constructor. Parameter order differs from field
     * order, so match arguments by name and type.
     */
    public InsuranceComponentDependencies(CardDependencies core, RouterDependencies router, CoroutineDispatchersProvider feature, PaymentDependencies payment, LauncherDependencies analytics, ComponentHolder network, ResourcesApi resources) {
        this.cdResources = (FeatureComponent) resources;
        this.cdRouter = router;
        this.cdCore = core;
        this.cdAnalytics = analytics;
        this.cdNetwork = (FeatureComponent) network;
        this.cdPayment = payment;
        this.cdFeature = feature;
    }

    public InsuranceComponentDependencies(CardDependencies core, ResourcesComponent resources, CoroutineDispatchersProvider feature, RouterDependencies router, PaymentDependencies payment, LauncherDependencies analytics, HelperDependencies billing) {
        this.cdCore = core;
        this.cdRouter = router;
        this.cdFeature = feature;
        this.cdResources = (FeatureComponent) resources;
        this.cdPayment = payment;
        this.cdAnalytics = analytics;
        this.cdNetwork = (FeatureComponent) billing;
    }
}
