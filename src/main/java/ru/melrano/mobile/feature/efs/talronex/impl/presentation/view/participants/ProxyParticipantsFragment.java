/*
 * Shows a participants list for the hosting ProxySignHost. resolveDependencies stores the
 * TalroNexApiInner instance itself, because onViewCreated later fetches the participants view
 * model factory from it. onViewCreated titles the toolbar from the arguments, observes the view
 * model's state and items, and starts one load mapped by ResultCallbackAdapter. Success and
 * failure are routed to callbacks that hold the view model. The submit button is reset and
 * disabled, and the header and text fields are hidden, before the list is looked up.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.participants;

import app.dispatch.CallbackAdapter;
import app.dispatch.ResultCallbackAdapter;
import app.dispatch.TaggedDispatcher;

import participantobservers.ItemsObserver;
import participantobservers.StateObserver;

import singles.MapSingle;
import singles.SourceSingle;

import participantnavigation.ParticipantsBackListener;

import proxyactions.ProxyActions;

import app.talronex.navigation.ProxyNavigator;

import host.ProxySignHost;

import proxymodels.ParticipantsViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Single;

import toggle.ProxySignFeatureToggle;

import feature.ProxySignFeature;

import locator.ServiceLocator;

import ru.sber.nova.components.readonly.DesignButtonsField;
import ru.sber.nova.components.readonly.DesignHeaderBasicField;
import ru.sber.nova.components.readonly.DesignSimpleTextField;
import ru.melrano.mobile.feature.efs.talronex.api.di.TalroNexApi;
import ru.melrano.mobile.feature.efs.talronex.impl.di.inner.TalroNexApiInner;
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.TalroNexBaseFragment;

import observers.CallbackObserver;

public class ProxyParticipantsFragment extends TalroNexBaseFragment {

    public ProxySignFeatureToggle featureToggle;

    /**
     * Kept as a field, not just used locally, because onViewCreated needs
     * getParticipantsViewModelFactory from it.
     */
    public TalroNexApiInner apiInner;

    public ProxyNavigator interactor;

    public DesignButtonsField submitButton;

    public DesignHeaderBasicField headerField;

    public DesignSimpleTextField textField;

    public RecyclerView participantsList;

    /**
     * Set in onAttach and nulled in onDetach, so it is only usable while the fragment is attached.
     */
    public ProxySignHost listener;

    public ProxySignFeature resourceProvider;

    @Override
    public final void resolveDependencies() {
        super.resolveDependencies();
        this.apiInner = (TalroNexApiInner) ServiceLocator.get(TalroNexApi.class, TalroNexApiInner.class);
        this.interactor = this.apiInner.getSmsCodeModel();
        this.featureToggle = (ProxySignFeatureToggle) getFeatureToggle(ProxySignFeatureToggle.class);
        this.resourceProvider = this.apiInner.getSignRouter();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement ProxySignHost fails here, and the exception message
            // names the context and the interface.
            this.listener = (ProxySignHost) context;
        } catch (ClassCastException unused) {
            throw new ClassCastException(context.toString() + " must implement " + ProxySignHost.class);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // Clearing the reference avoids keeping the host alive after the fragment detaches.
        this.listener = null;
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate((int) 2131627357, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // requireArguments throws without an arguments bundle, and a missing title key becomes an
        // empty string.
        String string = requireArguments().getString("param:page:title", "");
        Toolbar toolbar = (Toolbar) view.findViewById(2131435202);
        toolbar.setNavigationOnClickListener(new ParticipantsBackListener(this, 4));
        toolbar.setTitle(string);
        // The factory is fetched at view creation, so apiInner must already be set by
        // resolveDependencies.
        ParticipantsViewModel viewModel = (ParticipantsViewModel) this.apiInner.getParticipantsViewModelFactory().create(ParticipantsViewModel.class);
        // Two observers are bound to the view lifecycle owner: one for state and one for items.
        viewModel.state.f(getViewLifecycleOwner(), new StateObserver(this, 2));
        viewModel.items.f(getViewLifecycleOwner(), new ItemsObserver(this, 2));
        ProxyActions.Action action = ProxyActions.Action.DEFAULT;
        SourceSingle source = viewModel.repository.api.load();
        ResultCallbackAdapter loadFunction = new ResultCallbackAdapter(viewModel);
        // Results are delivered on the view model's main-thread scheduler, so the callbacks below
        // run there.
        Single single = new MapSingle(source, loadFunction).observeOn(viewModel.schedulers.mainThread());
        TaggedDispatcher successCallback = new TaggedDispatcher(viewModel, 14);
        CallbackAdapter errorCallback = new CallbackAdapter(viewModel, 6);
        // Success goes to TaggedDispatcher and errors go to CallbackAdapter; both receive the view
        // model, not the fragment.
        CallbackObserver observer = new CallbackObserver(successCallback, errorCallback);
        single.subscribe(observer);
        // Adding the observer to the view model's disposables container lets that container
        // dispose the pending load.
        viewModel.disposables.add(observer);
        this.submitButton = (DesignButtonsField) view.findViewById(2131428443);
        this.headerField = (DesignHeaderBasicField) view.findViewById(2131430925);
        this.textField = (DesignSimpleTextField) view.findViewById(2131435662);
        // This initial setup runs whatever the load returns: the button is cleared and disabled.
        this.submitButton.reset();
        this.submitButton.setEnabled(false);
        // The value 8 is View.GONE, so the header and text field take no layout space until
        // something shows them again.
        this.headerField.setVisibility(8);
        this.textField.setVisibility(8);
        this.participantsList = (RecyclerView) findViewById(2131433593);
    }
}
