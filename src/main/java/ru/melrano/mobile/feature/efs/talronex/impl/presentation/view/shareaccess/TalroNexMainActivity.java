/*
 * Runs the TalroNex screen flow. initView reads the title, document number and request object from
 * the launching intent, creates the view model, subscribes to its seven events and starts loading
 * on a fresh start. initView calls viewModelFactory, so initDependencies must already have filled
 * it. Screens are pushed into R.id.container, each with a back-stack entry. onBackPressed pops
 * them one at a time and finishes the activity once a single entry or none is left.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.shareaccess;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import callbacks.EventCallback;
import callbacks.SubscribeCallback;

import common.ActivityObserver;

import dependencies.DependencyOwner;

import errors.ErrorConsumer;

import hooks.TerminateCallback;

import io.reactivex.Single;

import locator.ServiceLocator;

import observers.CallbackObserver;

import reactive.EventCallbackSingle;
import reactive.SubscribeCallbackSingle;
import reactive.TipsSearchToolbarListener;

import results.ResultConsumer;

import ru.melrano.mobile.core.activity.BaseActivity;
import ru.melrano.mobile.core.activity.CoreFragment;
import ru.melrano.mobile.feature.efs.talronex.api.di.TalroNexApi;
import ru.melrano.mobile.feature.efs.talronex.impl.R;
import ru.melrano.mobile.feature.efs.talronex.impl.di.inner.TalroNexApiInner;
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.conditions.TalroNexConditionsFragment;
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.participants.TalroNexParticipantInfoFragment;

import screen.AgreeDataObserver;
import screen.ConditionsObserver;
import screen.DisagreeObserver;
import screen.ParticipantInfoObserver;
import screen.ProxySignNavigator;
import screen.ReloadObserver;
import screen.WaitApproveObserver;

import textutils.TextUtils;

public class TalroNexMainActivity extends BaseActivity implements ProxySignNavigator, DependencyOwner {

    /**
     * The back-press threshold is derived from this value: INITIAL_STEP + 1 equals 1.
     */
    public static final int INITIAL_STEP = 0;

    public feature.TalroNexFeature router;
    public tracking.TalroNexAnalytics analytics;
    /**
     * Starts as an empty string, so title is never null before initView sets it.
     */
    public String title = "";
    /**
     * Null when the intent has no "param:number" extra, which sends requestData down the blank
     * path.
     */
    public String documentNumber;
    public product.ProductSummary.TalroNexRequest talroNexData;
    public viewmodel.TalroNexMainViewModel viewModel;
    public ProgressBar progressBar;

    public viewmodel.ViewModelFactory<viewmodel.TalroNexMainViewModel> viewModelFactory;

    @Override
    public final void initView(Bundle savedInstanceState) {
        setContentView(R.layout.talronex_main_activity);

        Intent intent = getIntent();
        // A non-empty intent title wins; a missing intent or an empty extra falls back to the
        // string resource.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("param:page:title"))) {
            this.title = intent.getStringExtra("param:page:title");
        } else {
            title = getString(R.string.talronex_title);
        }
        documentNumber = getIntent().getStringExtra("param:number");
        talroNexData = (product.ProductSummary.TalroNexRequest) getIntent().getSerializableExtra("param:talroNex");
        viewModel = viewModelFactory.create(viewmodel.TalroNexMainViewModel.class);
        // Every observer is tied to this activity's lifecycle, so events are only delivered while
        // it is active.
        viewModel.reloadEvent.observe(this, new ReloadObserver(this, 0));
        viewModel.conditionsShownEvent.observe(this, new ConditionsObserver(this, 0));
        viewModel.waitToTalroNexRefresh.observe(this, new ActivityObserver(this, 1));
        viewModel.participantInfoShownEvent.observe(this, new ParticipantInfoObserver(this, 0));
        viewModel.talroNexAgreeData.observe(this, new AgreeDataObserver(this, 0));
        viewModel.talroNexDisagreeEvent.observe(this, new DisagreeObserver(this, 0));
        viewModel.talroNexWaitApproveEvent.observe(this, new WaitApproveObserver(this, 0));

        // On a recreate with saved state the request is not repeated; it only runs on a first
        // start.
        if (savedInstanceState == null) {
            requestData();
        }
        progressBar = findViewById(R.id.progress_bar);
    }

    @Override
    public final void initDependencies() {
        // This assumes the object registered for TalroNexApi also implements
        // TalroNexApiInner.
        TalroNexApiInner component = ServiceLocator.getInnerApi(TalroNexApi.class, TalroNexApiInner.class);
        // viewModelFactory, router and analytics come from the inner component, not from the
        // public TalroNexApi type.
        viewModelFactory = component.getRequestProviders();
        router = component.getSignRouter();
        analytics = component.getDocumentStore();
    }

    /**
     * Repeats the whole request with the current documentNumber and talroNexData.
     */
    public final void reload() {
        requestData();
    }

    public final void showConditions() {
        // The router is told that the conditions were opened before the fragment transaction is
        // committed.
        router.onConditionsOpened();
        TalroNexConditionsFragment conditionFragment = new TalroNexConditionsFragment();
        String pageTitle = getString(R.string.talronex_conditions_title);
        Bundle bundle = new Bundle();
        bundle.putString("param:page:title", pageTitle);
        conditionFragment.setArguments(bundle);

        // The same tag names both the fragment and its back-stack entry.
        addFragment(conditionFragment, "TalroNexConditionsFragment");
    }

    /**
     * message is handed to the fragment under "param:doc:number", and the account the screen was
     * opened for under "param:account:number".
     */
    public final void showParticipantInfo(String message) {
        router.onParticipantInfoOpened();
        TalroNexParticipantInfoFragment fragment = new TalroNexParticipantInfoFragment();

        Bundle bundle = new Bundle();
        bundle.putString("param:doc:number", message);
        bundle.putString("param:account:number", documentNumber);
        fragment.setArguments(bundle);

        addFragment(fragment, "TalroNexParticipantInfoFragment");
    }

    /**
     * Every call adds a back-stack entry, which onBackPressed counts when it decides to pop or to
     * finish.
     */
    public final void addFragment(CoreFragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        fragmentTransaction.j(fragment, tag, R.id.container);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    public final void requestData() {
        // When documentNumber is blank, no request is made and the wait-approve event is fired
        // with a null value instead.
        if (TextUtils.isBlank(documentNumber)) {
            viewModel.talroNexWaitApproveEvent.setValue(null);
        } else {
            // Loads the proxy sign data and keeps the subscription in the view model's disposables
            Single single = viewModel.interactor.repository.getTalroNex(documentNumber, talroNexData)
                    .observeOn(viewModel.schedulers.main());
            // Each wrapper takes the previous Single, so request is the outermost layer and the
            // only one subscribed.
            SubscribeCallbackSingle subscribed = new SubscribeCallbackSingle(single, new SubscribeCallback(viewModel, 10));
            EventCallbackSingle completed = new EventCallbackSingle(subscribed, new EventCallback(viewModel, 13));
            Single request = new TipsSearchToolbarListener(completed, new TerminateCallback(viewModel, 2));
            // The result consumer also receives talroNexData, the same object that was passed to
            // the repository call.
            CallbackObserver observer = new CallbackObserver(new ResultConsumer(viewModel, talroNexData),
                    new ErrorConsumer(viewModel, 8));
            request.subscribe(observer);
            viewModel.disposables.b(observer);
        }
    }

    @Override
    public final void onBackPressed() {
        // For example, with one fragment on the back stack the count is 1, not above 1, so the
        // activity finishes; with two, the top one is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() > INITIAL_STEP + 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
