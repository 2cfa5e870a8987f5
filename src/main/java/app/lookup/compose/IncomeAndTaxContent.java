/*
 * Compose content function that holds an error, an expansion flag, lookup state, a title and a
 * subtitle, all fixed at construction. On each invocation that is not skipped, it wraps them in a
 * LookupItemContent, obtains a composable lambda for it from ComposableLambdas, and renders that
 * through ComposeHelper.
 */
package app.lookup.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import lookup.LookupData;
import ui.ComposeHelper;

public final class IncomeAndTaxContent implements Function2<Composer, Integer, Unit> {

    public IncomeAndTaxContent(LookupState.ErrorInfo errorInfo, boolean isExpanded, LookupData state, String title, String subtitle) {
        this.errorInfo = errorInfo;
        this.isExpanded = isExpanded;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed equal 2 and the composer reports it is skipping,
        // nothing needs recomposing, so the group is skipped and the earlier output stays.
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function2 content = (Function2) ComposableLambdas.composableLambda(-808465329, new LookupItemContent(this.errorInfo, this.isExpanded, this.state, this.title, this.subtitle), composer);
        ComposeHelper.render(content, composer, 6);
        return Unit.INSTANCE;
    }

    public final LookupData state;
    public final boolean isExpanded;
    public final LookupState.ErrorInfo errorInfo;
    public final String title;
    public final String subtitle;
}
