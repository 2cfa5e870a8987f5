/*
 * Builds a deeplink handler set from a DeeplinkHandlerFactory source and an activity provider
 * source, with the index choosing the set. Index 0 adds a default handler, a feature handler gated
 * by the subscriptions flag, and a subscriptions handler; any other index starts from a shared
 * base builder and adds one activity handler. Each get() reads both sources and builds a new set.
 */
package app.di.factories;

import activityprovider.ActivityProvider;

import deeplinkhandler.ActivityDeeplinkHandler;

import appcomponent.AppComponent;

import basehandlers.BaseHandlerSet;

import deeplinkhandlers.DeeplinkHandlerFactory;

import handlersetfactories.HandlerSetBuilders;

import handlersets.DeeplinkHandlerSet;

import handlertargets.HandlerTarget;

import inject.Provider;

import provider.InstanceProvider;

import locator.ServiceLocator;

import app.deeplink.efs.SubscriptionsDeeplinkHandler;

public final class WorkflowProviderFactory implements Provider
{
    public WorkflowProviderFactory(InstanceProvider dependency, AppComponent.ActivityProviderSource state, int decorator)
    {
        index = decorator;
        this.dependency = dependency;
        this.state = state;
    }

    // Selects which handler set get() builds.
    public final int index;
    public final InstanceProvider dependency;
    public final AppComponent.ActivityProviderSource state;

    @Override
    public Object get()
    {
        switch (index) {
            case 0: {
                DeeplinkHandlerFactory depDispatchers = (DeeplinkHandlerFactory) dependency.get();
                // ServiceLocator.PROVIDER is read statically, not from an injected source.
                ServiceLocator.FeatureProvider depAppId = ServiceLocator.PROVIDER;
                ActivityProvider activityProvider = (ActivityProvider) state.get();
                DeeplinkHandlerSet.Builder builder = depDispatchers.newHandlerSetBuilder();
                builder.setDefaultHandler(depDispatchers.defaultHandler());
                // IndexedFeatureMapper(0) reads the subscriptions-enabled flag, so this handler
                // depends on that toggle.
                builder.addHandler(depDispatchers.featureHandler(new IndexedFeatureMapper(0)));
                builder.addHandler(new SubscriptionsDeeplinkHandler(activityProvider, depAppId));
                return new DeeplinkHandlerSet(builder);
            }
            default: {
                DeeplinkHandlerFactory depDispatchers = (DeeplinkHandlerFactory) dependency.get();
                ActivityProvider activityProvider = (ActivityProvider) state.get();
                BaseHandlerSet.Builder baseBuilder = HandlerSetBuilders.create(depDispatchers);
                ActivityDeeplinkHandler activityHandler = new ActivityDeeplinkHandler(activityProvider, HandlerTarget.INSTANCE);
                // The base builder must really be a DeeplinkHandlerSet.Builder at run time;
                // otherwise this cast throws ClassCastException.
                DeeplinkHandlerSet.Builder builder = (DeeplinkHandlerSet.Builder) (Object) baseBuilder;
                builder.addHandler(activityHandler);
                return new DeeplinkHandlerSet(builder);
            }
        }
    }
}
