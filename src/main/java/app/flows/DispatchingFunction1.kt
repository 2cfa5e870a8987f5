/*
 * Packs six separate one-argument routines into a single Function1. The constructor stores three
 * untyped captured values and an index, and invoke picks a routine by that index. Each routine
 * then casts both its argument and the captured values to the types it needs, so the meaning of
 * each field changes with the index. A caller must supply values that match the chosen index, or a
 * ClassCastException is thrown when invoke runs. Only the capital routine returns a real result;
 * the other five return Unit.
 */
package app.flows

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelStore
import capital.CapitalInteractor
import capital.RequestHeaders
import capitalapi.CapitalResponse
import capitalrequest.CapitalRequest
import capitaltypes.ServiceType
import componentgraph.ComponentContext
import apiprovider.ApiProvider
import widgets.api.ComponentKey
import composelambda.ComposableLambda
import flowfactory.FlowFactory
import itemtypes.ItemFunction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launcher.LauncherDataHolder
import lazylayout.LazyRowScope
import liststate.ItemsViewState
import loyalty.LoyaltyOnboardingSaveAction
import loyalty.LoyaltyViewModel
import loyaltyevents.LoyaltyEvent
import loyaltyevents.OpenSource
import loyaltymodel.LoyaltyStatus
import loyaltystatus.LoyaltyStatusResult
import app.contract.compose.ListItemContent
import app.contract.compose.NullLambda
import ru.melrano.mobile.core.efs.models.data.EfsResponse
import traceability.TraceabilityKey
import widgets.WidgetSource
import workflow.WorkflowBuilder
import java.util.Objects

/**
 * Captured values are read by position, for example mdSkillLoan is a TraceabilityKey for index 2
 * and a CapitalInteractor for index 4.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingFunction1(
    @JvmField val mdSkillLoan: Any?,
    @JvmField val mdVehicleAiVoiceCopilot: Any?,
    @JvmField val mdSkillOnboardingLoan: Any?,
    @JvmField val dispatchIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Any index outside 0 through 4, negatives included, falls through to the Web2App workflow.
     */
    override fun invoke(p1: Any?): Any? = when (dispatchIndex) {
        0 -> linkComponents(p1 as ComponentContext)
        1 -> fillLazyColumn(p1 as LazyRowScope)
        2 -> configurePensionWorkflow(p1 as WorkflowBuilder)
        3 -> handleLoyaltyStatus(p1 as LoyaltyStatusResult)
        4 -> loadCapital(p1 as CapitalRequest)
        else -> configureWeb2AppWorkflow(p1 as WorkflowBuilder)
    }

    private fun linkComponents(componentContext: ComponentContext) {
        // Passes the first two captured keys to link as varargs by spreading a two-element array,
        // then links them into the third key.
        componentContext.link(*arrayOf(mdSkillLoan as ComponentKey, mdVehicleAiVoiceCopilot as ComponentKey))
            .into(mdSkillOnboardingLoan as ComponentKey)
    }

    private fun fillLazyColumn(lazyRowScope: LazyRowScope) {
        // mdSkillLoan must be an ImmutableList here, and its size, read once, becomes the item
        // count passed to items.
        val items = mdSkillLoan as ImmutableList<*>
        val size = items.size
        // The same list backs both the item function and the content lambda, so both see the same
        // elements at each position.
        val itemFunction = ItemFunction(
            1,
            NullLambda,
            items,
        )
        val listItemContent = ListItemContent(
            items,
            mdVehicleAiVoiceCopilot as ItemsViewState,
            mdSkillOnboardingLoan as Function1<Any?, Unit>,
        )
        // The second argument is passed as null, and the content is wrapped in a ComposableLambda
        // with a fixed numeric key.
        lazyRowScope.items(
            size,
            null,
            itemFunction,
            ComposableLambda(
                true,
                -632812321,
                listItemContent,
            ),
        )
    }

    private fun configurePensionWorkflow(workflowBuilder: WorkflowBuilder) {
        // Sets the API from the traceability key, then sets the path and one named parameter from
        // the two captured strings.
        val traceabilityKey = mdSkillLoan as TraceabilityKey
        workflowBuilder.api(traceabilityKey.api)
        workflowBuilder.path = mdVehicleAiVoiceCopilot as String
        workflowBuilder.param("Welfare Pension OPStoPDS", mdSkillOnboardingLoan as String)
    }

    private fun handleLoyaltyStatus(statusResult: LoyaltyStatusResult) {
        val viewModel = mdSkillLoan as LoyaltyViewModel
        val details = statusResult.details
        val status = statusResult.status
        // A non-null description overrides the normal content: the header and the content are
        // hidden and only the alert text is posted.
        val description = viewModel.alertDescriptionProvider.getDescription(status, statusResult.reason)
        val events = viewModel.events
        val balanceHiddenEvent = viewModel.balanceHiddenEvent
        val placeholderVisible = viewModel.placeholderVisible
        // NOT_AVAILABLE and FAILED skip all balance handling and go to the final branch.
        if (status != LoyaltyStatus.NOT_AVAILABLE && status != LoyaltyStatus.FAILED) {
            if (description != null) {
                Objects.toString(status)
                viewModel.headerVisible.m(false)
                (viewModel.contentVisible as MutableLiveData<Boolean>).value = false
                viewModel.alertDescription.m(description)
            } else {
                val isActive = details?.isActive ?: false
                val featureFlags = viewModel.featureFlags
                // Either an active details record or the enabled flag allows the balance. For
                // example, null details with the flag off gives false.
                val showBalance = isActive || featureFlags.isEnabled()
                val isInactive = status == LoyaltyStatus.INACTIVE
                if (featureFlags.isEnabled()) {
                    // The loyalty widgets load only while the feature flag is on, and no extra
                    // keys are passed.
                    viewModel.widgetLoader.load(
                        mdSkillOnboardingLoan as LifecycleOwner,
                        mdVehicleAiVoiceCopilot as ViewModelStore,
                        WidgetSource.LOYALTY_MAIN,
                        emptySet(),
                    )
                }
                // Showing the balance needs non-null details as well. With the flag on but details
                // null, the hidden event fires instead.
                if (showBalance && details != null) {
                    if (viewModel.loyaltyToggle.isOnboardingEnabled()) {
                        val preferencesProvider = viewModel.preferencesProvider
                        // A missing stored value reads as null and counts as not seen. The flag is
                        // written true before the save action is launched, so the action starts
                        // only once for as long as the preference stays stored.
                        val haveSeen = (preferencesProvider.preferences() as PreferenceStorage).get(
                            Boolean::class.java,
                            "LoyaltyMainOnboardingHaveSeen",
                        ) as Boolean?
                        if (haveSeen != true) {
                            (preferencesProvider.preferences() as PreferenceStorage)
                                .put("LoyaltyMainOnboardingHaveSeen", true)
                            viewModel.viewModelScope.launch(
                                block = LoyaltyOnboardingSaveAction(viewModel, null) as suspend CoroutineScope.() -> Unit,
                            )
                        }
                    }
                    viewModel.showBalance(details.balance)
                } else {
                    balanceHiddenEvent.m(Unit)
                }
                val blockedVisible = viewModel.blockedVisible
                // LOCKED shows the blocked state and hides the placeholder whatever the balance.
                // Any other status shows the placeholder exactly when the balance is hidden.
                if (status == LoyaltyStatus.LOCKED) {
                    blockedVisible.m(true)
                    placeholderVisible.m(false)
                } else {
                    blockedVisible.m(false)
                    placeholderVisible.m(!showBalance)
                }
                // This is logged on every path that reaches content handling, whether the balance
                // is shown or hidden.
                viewModel.analytics.logEvent("LoyaltyBonusBalanceSuccess")
                val openSource = viewModel.openSource
                // With source Main, Close is sent only for INACTIVE with the balance hidden. With
                // any other source, Close is sent whenever the balance is hidden, and Balance is
                // sent for INACTIVE with the balance shown. Main with the balance shown sends
                // nothing.
                if (openSource != null) {
                    val isMain = openSource == OpenSource.Main
                    if (isInactive && !showBalance && isMain) {
                        events.m(LoyaltyEvent.Close)
                    } else if (!showBalance && !isMain) {
                        events.m(LoyaltyEvent.Close)
                    } else if (isInactive && showBalance && !isMain) {
                        events.m(LoyaltyEvent.Balance(openSource))
                    }
                }
            }
        } else {
            // Both statuses hide the balance and the placeholder, but only FAILED also emits the
            // error event.
            balanceHiddenEvent.m(Unit)
            placeholderVisible.m(false)
            if (status == LoyaltyStatus.FAILED) {
                events.m(LoyaltyEvent.Error(true))
            }
        }
    }

    private fun loadCapital(request: CapitalRequest): CapitalInteractor.CapitalResult {
        val headers = mdVehicleAiVoiceCopilot as RequestHeaders
        val params = mdSkillOnboardingLoan as CapitalInteractor.Params
        val interactor = mdSkillLoan as CapitalInteractor
        val errorMapper = interactor.errorMapper
        // Anything thrown by the call, the casts or validation is caught, and it yields a result
        // with null capital and a single mapped error.
        return runCatching {
            val response = interactor.api.getCapital(
                headers,
                params.productId,
                params.date,
            ) as EfsResponse<*>
            val body = response.body as CapitalResponse.Body?
            if (body != null) {
                CapitalInteractor.validate(body)
            }
            CapitalInteractor.CapitalResult(
                (response.body as CapitalResponse.Body?)?.capitalOnDate,
                errorMapper.mapWarnings(response, ServiceType.CAPITAL),
            )
        }.getOrElse { exception ->
            CapitalInteractor.CapitalResult(
                null,
                listOf(errorMapper.mapError(exception, ServiceType.CAPITAL)),
            )
        }
    }

    private fun configureWeb2AppWorkflow(workflowBuilder: WorkflowBuilder) {
        workflowBuilder.api(mdSkillLoan as ApiProvider)
        // Reads the urlPath and flowName settings for the connect entry of the Web2App router. A
        // missing setting becomes an empty string rather than null.
        val configuration = (mdVehicleAiVoiceCopilot as LauncherDataHolder).launcherData
        val builderApiTypeValue: String? = configuration.getString("TaldaVel.Web2App", "connect", "urlPath")
        val combinedValue: String = builderApiTypeValue ?: ""
        workflowBuilder.path = combinedValue
        val routerApiTypeIdentifier: String = "TaldaVel.Web2App"
        val endpointApiTypeValue: String = "connect"
        val urlPathApiTypeValue: String? = configuration.getString(routerApiTypeIdentifier, endpointApiTypeValue, "flowName")
        val combinedValue2: String = urlPathApiTypeValue ?: ""
        // The flow factory receives the router id and the flow name, which may be empty.
        workflowBuilder.flow((mdSkillOnboardingLoan as FlowFactory).create(routerApiTypeIdentifier, combinedValue2))
    }
}
