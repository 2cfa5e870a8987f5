/*
 * Shows either revoke information for a document or general participant information, depending on
 * whether a document number arrived in the arguments. onViewCreated reads the document and account
 * numbers, picks the toolbar title, and creates a ParticipantInfoViewModel through the factory
 * from apiInner. It then starts one of two loads; both write into the same items LiveData and
 * report failures to the same kind of error consumer. handleAction turns an action into
 * navigation, first notifying resourceProvider and then opening the matching screen with the
 * stored account or document number. resolveDependencies must run before onViewCreated, and
 * releaseDependencies clears only the feature toggle.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.participants;

import repository.ProxySignRepository;

import ru.melrano.mobile.feature.efs.talronex.impl.R;
import singles.MapSingle;
import singles.SourceSingle;

import handlers.LiveDataCallback;
import handlers.ViewModelFunction;

import errors.ErrorConsumer;

import proxyactions.ProxyActions;

import app.talronex.navigation.ProxyNavigator;

import locator.ServiceLocator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Single;

import textutils.TextUtils;

import toggle.ProxySignFeatureToggle;

import feature.ProxySignFeature;

import backpress.BackPressListener;

import participantinfo.ParticipantInfoObserver;

import proxymodels.ParticipantInfoViewModel;
import proxymodels.RevokeInfoFunction;

import schedulers.SchedulersProvider;

import disposables.DisposableContainer;

import ru.sber.nova.components.readonly.DesignButtonsField;
import ru.melrano.mobile.core.activity.CoreFragment;
import ru.melrano.mobile.feature.efs.talronex.api.di.TalroNexApi;
import ru.melrano.mobile.feature.efs.talronex.impl.di.inner.TalroNexApiInner;

import observers.CallbackObserver;

public class TalroNexParticipantInfoFragment extends CoreFragment {

    public TalroNexApiInner apiInner;

    public ProxyNavigator interactor;

    /**
     * Read from the arguments in onViewCreated and passed to openRefusal. It stays null if no
     * arguments bundle was supplied.
     */
    public String accountNumber;

    /**
     * A non-empty value selects both the revoke title and the revoke-info load, and is the number
     * passed to openRevoke.
     */
    public String docNumber;

    public DesignButtonsField buttonsField;

    public ProxySignFeatureToggle featureToggle;

    public ProxySignFeature resourceProvider;

    public RecyclerView recyclerView;

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.talronex_participant_info_fragment, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without arguments both numbers keep their previous values; with arguments, a missing key
        // becomes an empty string.
        if (getArguments() != null) {
            this.docNumber = getArguments().getString("param:doc:number", "");
            this.accountNumber = getArguments().getString("param:account:number", "");
        }
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new BackPressListener(this, 2));
        // For example, docNumber "" selects the general title, while any non-empty docNumber
        // selects the revoke-info title.
        toolbar.setTitle(getString(TextUtils.isNotEmpty(this.docNumber) ? R.string.talronex_revoke_info_title : R.string.talronex_title));
        // apiInner is set only in resolveDependencies, so that must have run before this factory
        // call.
        ParticipantInfoViewModel viewModel = this.apiInner.getErrorHandlers().create(ParticipantInfoViewModel.class);
        viewModel.items.observe(getViewLifecycleOwner(), new ParticipantInfoObserver(this, 3));
        // The check is done once and decides which branch runs; the locals below are shared by
        // both branches.
        boolean hasDocNumber = TextUtils.isNotEmpty(this.docNumber);
        MutableLiveData items = viewModel.items;
        DisposableContainer viewModelDisposables = viewModel.disposables;
        SchedulersProvider schedulersProvider = viewModel.schedulers;
        ProxySignRepository talroNexRepository = viewModel.repository;
        // With a document number the revoke info is loaded, otherwise the general participant info
        if (hasDocNumber) {
            String number = this.docNumber;
            ProxyActions.Action action = ProxyActions.Action.DEFAULT;
            SourceSingle source = talroNexRepository.api.load();
            // RevokeInfoFunction receives the document number along with the view model; the
            // general branch's ViewModelFunction receives only the view model.
            RevokeInfoFunction revokeInfoFunction = new RevokeInfoFunction(viewModel, number);
            Single single = new MapSingle(source, revokeInfoFunction).observeOn(schedulersProvider.mainThread());
            LiveDataCallback valueCallback = new LiveDataCallback(items, 4);
            // Both branches use the same value callback and error consumer setup, so they differ
            // only in the mapping function.
            ErrorConsumer errorConsumer = new ErrorConsumer(viewModel, 8);
            CallbackObserver observer = new CallbackObserver(valueCallback, errorConsumer);
            single.subscribe(observer);
            // The observer is handed to the view model's disposables container so the load can be
            // disposed with the view model's other subscriptions.
            viewModelDisposables.add(observer);
        } else {
            ProxyActions.Action action = ProxyActions.Action.DEFAULT;
            SourceSingle source = talroNexRepository.api.load();
            ViewModelFunction infoFunction = new ViewModelFunction(viewModel);
            Single single = new MapSingle(source, infoFunction).observeOn(schedulersProvider.mainThread());
            LiveDataCallback valueCallback = new LiveDataCallback(items, 4);
            ErrorConsumer errorConsumer = new ErrorConsumer(viewModel, 8);
            CallbackObserver observer = new CallbackObserver(valueCallback, errorConsumer);
            single.subscribe(observer);
            viewModelDisposables.add(observer);
        }
        this.buttonsField = (DesignButtonsField) view.findViewById(R.id.talronex_participant_buttons);
        this.recyclerView = (RecyclerView) findViewById(R.id.talronex_participant_list);
    }

    @Override // ru.melrano.mobile.core.activity.CoreFragment
    public final void resolveDependencies() {
        super.resolveDependencies();
        this.apiInner = (TalroNexApiInner) ServiceLocator.get(TalroNexApi.class, TalroNexApiInner.class);
        this.interactor = this.apiInner.getSmsCodeModel();
        this.resourceProvider = this.apiInner.getSignRouter();
        this.featureToggle = (ProxySignFeatureToggle) getFeatureToggle(ProxySignFeatureToggle.class);
    }

    @Override // ru.melrano.mobile.core.activity.CoreFragment
    public final void releaseDependencies() {
        super.releaseDependencies();
        // Only the toggle is released; apiInner, interactor and resourceProvider keep their
        // references.
        this.featureToggle = null;
    }

    /**
     * Dispatches on the enum ordinal rather than on named constants, so reordering
     * ProxyActions.Action changes which branch runs. Ordinal 2 opens refusal, ordinal 3 opens
     * revoke, and any other ordinal reaches neither navigator call.
     */
    public final void handleAction(ProxyActions.Action action) {
        int ordinal = action.ordinal();
        if (ordinal == 2) {
            // resourceProvider is notified before navigation; requireContext throws if the
            // fragment is no longer attached.
            this.resourceProvider.onRefusal();
            this.interactor.openRefusal(requireContext(), this.accountNumber);
        } else if (ordinal == 3) {
            this.resourceProvider.onRevoke();
            // Passes docNumber, which may be empty or null if no arguments were supplied.
            this.interactor.openRevoke(requireContext(), this.docNumber);
        } else {
            action.toString();
        }
    }
}
