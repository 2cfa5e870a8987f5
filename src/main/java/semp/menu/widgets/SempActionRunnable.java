/*
 * When sendingState is false, it reports a click to analytics and stores NovaTokens.INSTANCE in
 * tokensState. When it is true and a host context exists, it copies the current text into the
 * action and hands the action to actionHandler. sendingState itself is never changed here.
 */
package semp.menu.widgets;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import host.HostContext;

import app.selfemployed.menu.PrideTixActionHandler;

import sempanalytics.PrideTixAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.sber.nova.composecore.theming.NovaTokens;
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel;

/**
 * Click action with two branches, chosen by sendingState. sendingState must be a State
 * holding a Boolean, or the cast in invoke() throws.
 */
public final class SempActionRunnable implements Function0 {
    public final PrideTixAnalytics analytics;
    public final PrideTixDomainModel.Action action;
    public final HostContext hostContext;
    public final MutableState sendingState;
    public final State textState;
    public final MutableState tokensState;
    public final PrideTixActionHandler actionHandler;

    public SempActionRunnable(PrideTixAnalytics analytics, PrideTixDomainModel.Action action, HostContext hostContext, MutableState sendingState, State textState, MutableState tokensState, PrideTixActionHandler actionHandler) {
        this.analytics = analytics;
        this.action = action;
        this.hostContext = hostContext;
        this.sendingState = sendingState;
        this.textState = textState;
        this.tokensState = tokensState;
        this.actionHandler = actionHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String eventForAnalytic;
        // A null value in sendingState throws NullPointerException on unboxing.
        if (!((Boolean) ((State) this.sendingState).getValue()).booleanValue()) {
            PrideTixDomainModel.Action action = this.action;
            // A null action still sends the click event, with null in place of the event name.
            if (action != null) {
                eventForAnalytic = action.getEventForAnalytic();
            } else {
                eventForAnalytic = null;
            }
            // textState must hold a String or null, or the cast throws ClassCastException.
            this.analytics.sendClickEvent(eventForAnalytic, (String) this.textState.getValue());
            this.tokensState.setValue(NovaTokens.INSTANCE);
        } else {
            // With a null hostContext the sending branch does nothing at all.
            HostContext hostContext = this.hostContext;
            if (hostContext != null) {
                PrideTixDomainModel.Action action2 = this.action;
                if (action2 != null) {
                    // Set before handleAction so the handler sees the current text.
                    action2.setUserInput((String) this.textState.getValue());
                }
                Unit unit = Unit.INSTANCE;
                // action2 can still be null here; it is passed on as is.
                this.actionHandler.handleAction(hostContext, action2);
            }
        }
        return Unit.INSTANCE;
    }
}
