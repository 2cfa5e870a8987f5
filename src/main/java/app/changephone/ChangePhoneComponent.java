/*
 * Builds the change-phone workflow: takes two APIs from the module's dependencies, wraps them in
 * three providers and gives the workflow one cached router provider built from them.
 */
package app.changephone;

import java.util.Objects;

import routing.RouterFactory;

import modules.BaseInnerModule;

import components.ParcelableComponent;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.changephone.ChangePhoneWorkflowApi;
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi;
import dagger.internal.Provider;

// Компонент Change Phone: берёт две зависимости — MobileBankWorkflowApi и WorkflowCoreExternalApi —
// и собирает ChangePhoneWorkflowApi.
public final class ChangePhoneComponent
  extends BaseInnerModule<ChangePhoneWorkflowApi>
{
  public final ParcelableComponent buildComponent()
  {
    MobileBankWorkflowApi paramMobileBankWorkflowApi = getDependency(MobileBankWorkflowApi.class);
    WorkflowCoreExternalApi paramWorkflowCoreExternalApi = getDependency(WorkflowCoreExternalApi.class);
    // Fails with NullPointerException before anything is built if either dependency is absent.
    Objects.requireNonNull(paramMobileBankWorkflowApi);
    Objects.requireNonNull(paramWorkflowCoreExternalApi);
    ChangePhoneWorkflowImpl workflow = new ChangePhoneWorkflowImpl();
    ChangePhoneWorkflowImpl.MobileBankGatewayProvider gatewayProvider = new ChangePhoneWorkflowImpl.MobileBankGatewayProvider(paramMobileBankWorkflowApi);
    ChangePhoneWorkflowImpl.WorkflowCoreProvider workflowCoreProvider = new ChangePhoneWorkflowImpl.WorkflowCoreProvider(paramWorkflowCoreExternalApi);
    // The gateway and data providers both read the same MobileBankWorkflowApi; none of the three
    // providers calls its API until its get runs.
    ChangePhoneWorkflowImpl.ChangePhoneDataProvider changePhoneDataProvider = new ChangePhoneWorkflowImpl.ChangePhoneDataProvider(paramMobileBankWorkflowApi);
    // DoubleCheck makes the router provider create its value once and reuse it afterwards; the
    // argument 3 is passed to RouterFactory as is.
    workflow.routerProvider = dagger.internal.DoubleCheck.provider((Provider)new RouterFactory(gatewayProvider, workflowCoreProvider, changePhoneDataProvider, 3));
    return workflow;
  }
}
