/*
 * Click callback for annotated text: given an offset, it takes the first annotation tagged
 * "action" that inputText reports for that offset. When one exists, it shows the dialog and, if a
 * host context is set, hands the stored action to actionHandler.
 */
package semp.menu.widgets;

import textinput.InputText;

import androidx.compose.runtime.MutableState;

import host.HostContext;

import app.selfemployed.menu.PrideTixActionHandler;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel;

public final class SempActionClickHandler implements Function1 {
    public final InputText inputText;
    public final HostContext hostContext;
    public final MutableState dialogVisible;
    public final PrideTixActionHandler actionHandler;
    public final PrideTixDomainModel.Action action;

    public SempActionClickHandler(InputText inputText, HostContext hostContext, MutableState dialogVisible, PrideTixActionHandler actionHandler, PrideTixDomainModel.Action action) {
        this.inputText = inputText;
        this.hostContext = hostContext;
        this.dialogVisible = dialogVisible;
        this.actionHandler = actionHandler;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an Integer; null throws NullPointerException on unboxing.
        int intValue = (Integer) obj;
        InputText.Annotation annotation = CollectionsKt.firstOrNull(this.inputText.getAnnotations(intValue, intValue, "action"));
        if (annotation != null) {
            Boolean visible = Boolean.TRUE;
            // Set before the host check, so the dialog flag becomes true even when hostContext is
            // null and no action runs.
            this.dialogVisible.setValue(visible);
            HostContext hostContext = this.hostContext;
            if (hostContext != null) {
                this.actionHandler.handleAction(hostContext, this.action);
            }
        }
        return Unit.INSTANCE;
    }
}
