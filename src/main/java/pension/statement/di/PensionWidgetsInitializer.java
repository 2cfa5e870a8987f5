/*
 * Kotlin function object that, when invoked on a ComponentContext, registers five widget keys and
 * the maternal capital component module on it, then returns Unit. The keys are passed in a fixed
 * order: profile, notifications, registration, statement, personal data.
 */
package pension.statement.di;

import workflow.modules.ComponentModule;

import widgets.api.ComponentKey;

import workflow.core.ComponentContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PensionWidgetsInitializer implements Function1 {
    public final ComponentKey registrationWidget;
    public final ComponentKey profileWidget;
    public final ComponentKey statementWidget;
    public final ComponentModule maternalCapitalStatement;
    public final ComponentKey personalDataWidget;
    public final ComponentKey notificationsWidget;

    public PensionWidgetsInitializer(ComponentKey profileWidget, ComponentKey notificationsWidget, ComponentKey registrationWidget, ComponentKey statementWidget, ComponentKey personalDataWidget, ComponentModule maternalCapitalStatement) {
        this.profileWidget = profileWidget;
        this.notificationsWidget = notificationsWidget;
        this.registrationWidget = registrationWidget;
        this.statementWidget = statementWidget;
        this.personalDataWidget = personalDataWidget;
        this.maternalCapitalStatement = maternalCapitalStatement;
    }

    /**
     * The argument must be a ComponentContext, or the cast throws ClassCastException. Both arrays
     * are built fresh on each call.
     */
    @Override
    public Object invoke(Object obj) {
        ((ComponentContext) obj).
            widgets(new ComponentKey[]{this.profileWidget, this.notificationsWidget, this.registrationWidget, this.statementWidget, this.personalDataWidget}).modules(new ComponentModule[]{this.maternalCapitalStatement});
        return Unit.INSTANCE;
    }
}
