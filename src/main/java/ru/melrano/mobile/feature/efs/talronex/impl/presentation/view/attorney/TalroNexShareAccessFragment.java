/*
 * Shows a screen of share-access entries for the hosting ProxySignHost. resolveDependencies pulls
 * its collaborators from the service locator, and onAttach makes sure the host context implements
 * ProxySignHost. onViewCreated titles the toolbar from the arguments, creates a
 * ShareAccessViewModel and starts a single load. ShareAccessLoadFunction maps the result with two
 * actions, the result is delivered on the view model's main-thread scheduler, and it is written
 * into the view model's items. resolveDependencies must have run before onViewCreated, because the
 * view model factory stored there is used when the view is built.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.attorney;

import singles.MapSingle;
import singles.SourceSingle;

import handlers.LiveDataCallback;
import handlers.ViewModelCallback;

import proxyactions.ProxyActions;

import viewmodel.ViewModelFactory;

import access.ShareAccessHolder;

import app.talronex.navigation.ProxyNavigator;

import host.ProxySignHost;

import proxymodels.ShareAccessLoadFunction;
import proxymodels.ShareAccessViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Single;

import feature.ProxySignFeature;

import toggle.ProxySignFeatureToggle;

import backnavigation.NavigationClickListener;

import shareaccess.ShareAccessItemsObserver;

import locator.ServiceLocator;

import ru.sber.nova.components.readonly.DesignButtonsField;
import ru.melrano.mobile.feature.efs.talronex.api.di.TalroNexApi;
import ru.melrano.mobile.feature.efs.talronex.impl.di.inner.TalroNexApiInner;
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.TalroNexBaseFragment;

import observers.CallbackObserver;

public class TalroNexShareAccessFragment extends TalroNexBaseFragment {

    /**
     * Host set in onAttach and cleared in onDetach, so it is null whenever the fragment is
     * detached.
     */
    public ProxySignHost listener;

    public ViewModelFactory<ShareAccessViewModel> viewModelFactory;

    public ProxyNavigator interactor;

    public RecyclerView recyclerView;

    public DesignButtonsField buttonsField;

    public ProxySignFeature resourceProvider;

    public ProxySignFeatureToggle featureToggle;

    public ShareAccessHolder accessHolder;

    @Override
    public final void resolveDependencies() {
        super.resolveDependencies();
        // All four collaborators come from this one TalroNexApiInner lookup; the feature toggle
        // comes from the base class lookup instead.
        TalroNexApiInner talroNexApiInner = (TalroNexApiInner) ServiceLocator.get(TalroNexApi.class, TalroNexApiInner.class);
        this.viewModelFactory = talroNexApiInner.getAuthProviders();
        this.interactor = talroNexApiInner.getSmsCodeModel();
        this.accessHolder = talroNexApiInner.getSignStatus();
        this.resourceProvider = talroNexApiInner.getSignRouter();
        this.featureToggle = (ProxySignFeatureToggle) getFeatureToggle(ProxySignFeatureToggle.class);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A context that is not a ProxySignHost fails the cast, and the rethrown exception
            // names both the context and the required interface.
            this.listener = (ProxySignHost) context;
        } catch (ClassCastException unused) {
            throw new ClassCastException(context.toString() + " must implement " + ProxySignHost.class);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding on to the host after it is
        // detached.
        this.listener = null;
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate((int) 2131627358, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A missing title key yields an empty title rather than null, and requireArguments throws
        // if the fragment has no arguments bundle at all.
        String string = requireArguments().getString("param:page:title", "");
        Toolbar toolbar = (Toolbar) view.findViewById(2131435202);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));
        toolbar.setTitle(string);
        // The factory is only available once resolveDependencies has stored it; otherwise this
        // call fails with a null reference.
        ShareAccessViewModel viewModel = (ShareAccessViewModel) this.viewModelFactory.create(ShareAccessViewModel.class);
        viewModel.items.f(getViewLifecycleOwner(), new ShareAccessItemsObserver(this, 1));
        // Load the data for both share access actions and post the result into the view model
        ProxyActions.Action[] actions = {ProxyActions.Action.DEFAULT, ProxyActions.Action.SHARE_ACCESS};
        SourceSingle source = viewModel.repository.api.load();
        ShareAccessLoadFunction loadFunction = new ShareAccessLoadFunction(viewModel, actions);
        // observeOn moves both success and error delivery onto the scheduler the view model
        // supplies as its main thread.
        Single single = new MapSingle(source, loadFunction).observeOn(viewModel.schedulers.mainThread());
        LiveDataCallback valueCallback = new LiveDataCallback(viewModel.items, 4);
        ViewModelCallback errorCallback = new ViewModelCallback(viewModel, 6);
        // Success is passed through LiveDataCallback into the view model's items, and failure is
        // passed to ViewModelCallback on the view model.
        CallbackObserver observer = new CallbackObserver(valueCallback, errorCallback);
        single.subscribe(observer);
        // The subscription is registered in the view model's disposables container, not held by
        // the fragment, so that container can dispose it.
        viewModel.disposables.add(observer);
        this.recyclerView = (RecyclerView) findViewById(2131430840);
        this.buttonsField = (DesignButtonsField) findViewById(2131428261);
    }
}
