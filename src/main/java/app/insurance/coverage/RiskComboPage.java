/*
 * Builds a risk-combo page as a composable body that Compose calls with a composer and a
 * changed-flags int. It wraps one scaffold around two remembered lambdas. RiskComboScreen receives
 * the activity and the coverage risks, and ScreenViewModel receives only the activity. The
 * scaffold's background and content colours are read from the default Nova token set.
 */
package app.insurance.coverage;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import composelambda.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.sber.nova.composecore.theming.NovaTokens;
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain.CoverageRisks;
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation.TorlaRiaRiskComboActivity;

import scaffold.ScaffoldComponent;

import unnamed.ParcelWriter;

public final class RiskComboPage implements Function2<Composer, Integer, Unit> {
    public final TorlaRiaRiskComboActivity activity;
    public final CoverageRisks risks;

    public RiskComboPage(TorlaRiaRiskComboActivity activity, CoverageRisks risks) {
        this.activity = activity;
        this.risks = risks;
    }

    @Override
    public final Unit invoke(Composer obj, Integer obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of the changed mask equal 2 and the
        // composer also reports that it may skip. In every other case the scaffold is emitted
        // again.
        if ((intValue & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.i.d(Modifier.Companion, 1.0f);
            NovaTokens novaTokens = NovaTokens.DEFAULT;
            // Both colours come from NovaTokens.DEFAULT and are read through the composer. They go
            // to the scaffold in the argument order shown: background first, then content.
            long backgroundColor = ParcelWriter.backgroundColor(novaTokens, "<this>", composer, novaTokens, "<this>");
            long contentColor = novaTokens.contentColor(composer);
            CoverageRisks risks = this.risks;
            TorlaRiaRiskComboActivity activity = this.activity;
            // Each lambda is wrapped by ComposableLambdas.remember under its own fixed integer
            // key. The trailing ints are passed through as given.
            ScaffoldComponent.Scaffold(modifier, (Function2) ComposableLambdas.remember(-1150564812, new RiskComboScreen(activity, risks), composer), null, null, null, 0, backgroundColor, contentColor, null, (Function3) ComposableLambdas.remember(-546822529, new ScreenViewModel(activity), composer), composer, 805306422, 316);
        }
        return unit;
    }
}
