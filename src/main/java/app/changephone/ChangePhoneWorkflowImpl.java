/*
 * Holds the change-phone state machine provider and three providers that fetch an auth gateway, an
 * options API and a change-phone step from the injected APIs. getStateMachine reads only
 * routerProvider, which has to be assigned, as ChangePhoneComponent does, before the first call.
 * Each nested provider asks its API again on every get and rejects a null result.
 */
package app.changephone;

import apiprovider.ApiProvider;

import options.OptionsApi;

import statemachine.WorkflowStateMachine;

import changephonesteps.ChangePhoneStep;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.changephone.ChangePhoneWorkflowApi;
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi;
import dagger.internal.Provider;

public final class ChangePhoneWorkflowImpl
  implements ChangePhoneWorkflowApi
{
  /** Провайдер стейт-машины Change Phone. */
  public Provider<WorkflowStateMachine> routerProvider;

  /** Провайдер {@link ApiProvider} из MobileBankWorkflowApi. */
  public static final class MobileBankGatewayProvider
    implements Provider<ApiProvider>
  {
    public final MobileBankWorkflowApi mobileBankApi;

    public MobileBankGatewayProvider(MobileBankWorkflowApi paramMobileBankWorkflowApi)
    {
      this.mobileBankApi = paramMobileBankWorkflowApi;
    }

    @Override
    public ApiProvider get()
    {
      ApiProvider apiProvider = this.mobileBankApi.getGatewayToAuthWorkflow();
      // Throws NullPointerException when the API returns null, so callers of get never receive a
      // null gateway.
      dagger.internal.Preconditions.checkNotNullFromProvides(apiProvider);
      return apiProvider;
    }
  }

  /** Провайдер {@link OptionsApi} из WorkflowCoreExternalApi. */
  public static final class WorkflowCoreProvider
    implements Provider<OptionsApi>
  {
    public final WorkflowCoreExternalApi workflowCoreApi;

    public WorkflowCoreProvider(WorkflowCoreExternalApi paramWorkflowCoreExternalApi)
    {
      this.workflowCoreApi = paramWorkflowCoreExternalApi;
    }

    @Override
    public OptionsApi get()
    {
      OptionsApi optionsApi = this.workflowCoreApi.getOptionsApi();
      // Same null rule as the gateway provider: a null options API fails here rather than further
      // on.
      dagger.internal.Preconditions.checkNotNullFromProvides(optionsApi);
      return optionsApi;
    }
  }

  /** Провайдер {@link ChangePhoneStep} из MobileBankWorkflowApi. */
  public static final class ChangePhoneDataProvider
    implements Provider<ChangePhoneStep>
  {
    public final MobileBankWorkflowApi mobileBankApi;

    public ChangePhoneDataProvider(MobileBankWorkflowApi paramMobileBankWorkflowApi)
    {
      this.mobileBankApi = paramMobileBankWorkflowApi;
    }

    @Override
    public ChangePhoneStep get()
    {
      ChangePhoneStep changePhoneStep = this.mobileBankApi.getChangePhoneStep();
      // A null step from the API stops here with NullPointerException.
      dagger.internal.Preconditions.checkNotNullFromProvides(changePhoneStep);
      return changePhoneStep;
    }
  }

  @Override
  public WorkflowStateMachine getStateMachine()
  {
    // Delegates to routerProvider on each call; with the DoubleCheck provider set by
    // ChangePhoneComponent repeated calls return the same state machine, while an unassigned field
    // throws NullPointerException.
    return routerProvider.get();
  }
}
