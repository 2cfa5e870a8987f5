/*
 * Runs an onboarding screen: it loads the onboarding state, then publishes a page or an error
 * banner and one-shot events for the screen to collect. onCreated loads domainState. start and
 * startLoading clear the page and run a LoadStateJob on this view model. fetchAndPublish clears
 * the page and asks the tariff interactor to manage a tariff. It then either sends a
 * TariffChangeResult or sets an error banner. Every failure path builds its banner through
 * buildErrorState, so connector errors and all other errors each get one consistent look.
 */
package app.loader

import android.view.accessibility.AccessibilityManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import errorstatus.BannerState
import errorstatus.ExceptionUiModelFactory

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

import onboardinganalytics.MobileBankOnboardingAnalyticsPlugin
import mobilebank.onboarding.MobileBankOnboardingState
import app.list2.PageState
import onboardingsource.PendingAction
import onboardingstate.LoadUseCase

import ru.melrano.mobile.R
import ru.sber.nova.composecore.utils.segment.imageRes
import ru.sber.nova.composecore.utils.segment.textRes
import ru.melrano.mobile.core.network.ConnectorException

import tariffevents.TariffChangeResult
import tariffinteractor.ManageFullTariffInteractor
import tariffmanagement.ManageTariffNotificationFlag
import tariffmanagement.ManageTariffResult.Installed
import tariffmanagement.ManageTariffResult.NeedWalletUpgrade
import tariffmanagement.ManageTariffResult.NotInstalledAndNoMoney

/**
 * When source is null, accept sends nothing. connectorExceptionFactory defaults to the
 * ExceptionUiModelFactory object, so callers need to pass it only to replace it.
 */
internal class OnboardingViewModel(
    internal val mobileBankOnboardingStateInteractor: LoadUseCase,
    internal val mobileBankOnboardingScreenStateConverter: CostTextFormatter,
    internal val mobileBankOnboardingAnalyticsPlugin: MobileBankOnboardingAnalyticsPlugin,
    private val manageFullTariffInteractor: ManageFullTariffInteractor,
    private val accessibilityManager: AccessibilityManager,
    internal val source: PendingAction?,
    private val connectorExceptionFactory: ExceptionUiModelFactory = ExceptionUiModelFactory,
) : ViewModel(), ScreenViewModel {

    /**
     * Assigned only by a successful load in onCreated. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why startLoading checks isInitialized first.
     */
    lateinit var domainState: MobileBankOnboardingState

    /**
     * A null value means no page is on show. startLoading and fetchAndPublish both reset it to
     * null before they start their work.
     */
    override val screenState: MutableStateFlow<PageState?> = MutableStateFlow(null)
    override val uiState: MutableStateFlow<BannerState?> = MutableStateFlow(null)

    /**
     * Every event channel here is CONFLATED: only the latest undelivered event is kept, so trySend
     * and send never wait. Two quick taps before the screen collects deliver a single event.
     */
    override val closeEvents = Channel<Unit>(Channel.CONFLATED)
    internal val retryEvents = Channel<Unit>(Channel.CONFLATED)
    internal val delayEvents = Channel<Long?>(Channel.CONFLATED)
    internal val optionEvents = Channel<PendingAction>(Channel.CONFLATED)
    private val resultEvents = Channel<TariffChangeResult>(Channel.CONFLATED)

    /**
     * The flows below are the read-only views the screen collects. The mutable fields above stay
     * the only way to change state.
     */
    val screenStateFlow: StateFlow<PageState?> = screenState
        .asStateFlow()
    val uiStateFlow: StateFlow<BannerState?> = uiState
        .asStateFlow()
    /**
     * receiveAsFlow hands each event to just one collector. If two collectors share one flow, they
     * split its events between them instead of both getting each one.
     */
    val closeFlow: Flow<Unit> = closeEvents
        .receiveAsFlow()
    val retryFlow: Flow<Unit> = retryEvents
        .receiveAsFlow()
    val delayFlow: Flow<Long?> = delayEvents
        .receiveAsFlow()
    val optionFlow: Flow<PendingAction> = optionEvents
        .receiveAsFlow()
    val resultFlow: Flow<TariffChangeResult> = resultEvents
        .receiveAsFlow()

    /** The list hints that it scrolls once a page is shown. */
    override val scrollHintEvents: Flow<Unit> = screenState.filterNotNull().map { }

    override fun accept() {
        source?.let { optionEvents.trySend(it) }
    }

    override fun close() {
        closeEvents.trySend(Unit)
    }

    /** Called once, when the screen's factory has made this view model: loads what the onboarding shows. */
    fun onCreated() {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            runCatching { mobileBankOnboardingStateInteractor.load() }
                .onSuccess { domainState = it }
                .onFailure {
                    // runCatching also catches CancellationException. Rethrowing it lets
                    // cancellation end the coroutine instead of showing an error banner.
                    if (it is CancellationException) throw it
                    // On failure domainState stays uninitialised, and the analytics call in
                    // startLoading is skipped from then on.
                    uiState.value = buildErrorState(it)
                }
        }
    }

    /** Starts the screen once it is on show. */
    fun start() = startLoading()

    /** Reports what the user did on the screen ([action], with its [value]). */
    fun track(action: String, value: String) = mobileBankOnboardingAnalyticsPlugin.trackAction(action, value)

    fun startLoading() {
        // onCreated loads in a coroutine, so a start that comes before that load finishes skips
        // loading analytics.
        if (::domainState.isInitialized) {
            mobileBankOnboardingAnalyticsPlugin.trackLoading(source, domainState)
        }
        viewModelScope.launch {
            // Clearing the page first means the screen shows no stale page while the job runs.
            screenState.emit(null)
            LoadStateJob(this@OnboardingViewModel)()
        }
    }

    /**
     * A null featureId manages the default tariff, and any other id manages that specific tariff.
     * Both calls use ManageTariffNotificationFlag.Always.
     */
    internal suspend fun fetchAndPublish(featureId: Long?) {
        screenState.emit(null)
        val result = runCatching {
            when (featureId) {
                null -> manageFullTariffInteractor.manageDefaultTariff(
                    ManageTariffNotificationFlag.Always
                )
                else -> manageFullTariffInteractor.manageTariff(
                    featureId,
                    ManageTariffNotificationFlag.Always
                )
            }
        }

        when {
            // Example: fetchAndPublish(null) whose call returns Installed sends
            // TariffChangeResult(null, true, true). NeedWalletUpgrade and NotInstalledAndNoMoney
            // pass null, which is not a ConnectorException, so they get the generic error banner.
            result.isSuccess -> when (result.getOrThrow()) {
                is Installed -> resultEvents.send(
                    element = TariffChangeResult(featureId, true, true)
                )

                is NeedWalletUpgrade,
                is NotInstalledAndNoMoney,
                -> uiState.value = buildErrorState(null)
            }

            // A thrown exception becomes the banner: connector errors through the factory, all
            // others through the generic one.
            result.isFailure -> result.exceptionOrNull()?.let {
                it.message
                uiState.value = buildErrorState(it)
            }
        }
    }

    /**
     * Only ConnectorException goes to the factory. Every other throwable, and null, gets the same
     * fixed banner of string resources, with title and description each capped at 4 lines.
     */
    private fun buildErrorState(
        it: Throwable?,
    ): BannerState.Error = when (it) {
        is ConnectorException -> connectorExceptionFactory.create(it)

        else -> BannerState.Error(
            title = textRes(R.string.mobilebank_onboarding_error_title),
            description = textRes(R.string.mobilebank_onboarding_error_text),
            image = imageRes(2131234380, null),
            titleMaxLines = 4,
            descriptionMaxLines = 4,
            buttonText = textRes(R.string.mobilebank_onboarding_error_button),
        )
    }

    /** The back button: closes the onboarding, as [close] does. */
    fun onBackClick() = close()
}
