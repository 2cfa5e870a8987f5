/*
 * Configures a workflow builder passed as its single argument: it sets the API provider, then a
 * title, then the footer, and returns Unit. The title depends on the device type, and the other
 * values come unchanged from construction.
 */
package brokerage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigureScreenAction implements Function1 {
    public final workflowapi.ApiProvider screenConfig;
    /**
     * Despite its name, this field holds the device type checker that decides which title is used.
     */
    public final device.DeviceTypeChecker fallbackTitleProvider;
    public final resources.StringResolver resourceStringProvider;
    public final ru.melrano.mobile.core.workflow2.engine.api.models.data.TextData fallbackTitle;
    public final primescreen.FooterConfig footerConfig;

    public ConfigureScreenAction(workflowapi.ApiProvider apiProvider, device.DeviceTypeChecker deviceTypeChecker, resources.StringResolver stringResolver, ru.melrano.mobile.core.workflow2.engine.api.models.data.TextData fallbackTitle, primescreen.FooterConfig footerConfig) {
        this.screenConfig = apiProvider;
        this.fallbackTitleProvider = deviceTypeChecker;
        this.resourceStringProvider = stringResolver;
        this.fallbackTitle = fallbackTitle;
        this.footerConfig = footerConfig;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builderArg) {
        // The title is declared as Object so that either branch can assign it. The cast before
        // setTitle relies on the resolver returning TextData.
        Object title;
        workflow.WorkflowBuilder workflowBuilder = (workflow.WorkflowBuilder) builderArg;
        workflowBuilder.setApiProvider(this.screenConfig);
        // restricted devices get the title from resources instead of the given one
        if (this.fallbackTitleProvider.matches(device.DeviceType.RESTRICTED)) {
            // The resolver receives an array of resource ids, which here holds a single entry.
            title = this.resourceStringProvider.resolve(new int[]{2131951677});
        } else {
            title = this.fallbackTitle;
        }
        workflowBuilder.setTitle((ru.melrano.mobile.core.workflow2.engine.api.models.data.TextData) title);
        workflowBuilder.setFooter(this.footerConfig);
        return Unit.INSTANCE;
    }
}
