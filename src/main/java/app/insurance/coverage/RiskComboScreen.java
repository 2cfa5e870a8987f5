/*
 * Renders one clickable list item whose title is the coverage risks' title. The click callback is
 * an ActivityCallback for the activity, held in the composer's remembered slot so it is rebuilt
 * only when needed. The class is the lambda that RiskComboPage hands to the scaffold.
 */
package app.insurance.coverage;

import activitycallbacks.ActivityCallback;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import listitem.ListItems;

import ru.sber.nova.composecore.utils.segment.SegmentTextUtils;
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain.CoverageRisks;
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation.TorlaRiaRiskComboActivity;

public final class RiskComboScreen implements Function2<Composer, Integer, Unit> {
    public final TorlaRiaRiskComboActivity activity;
    public final CoverageRisks risks;

    public RiskComboScreen(TorlaRiaRiskComboActivity activity, CoverageRisks risks) {
        this.activity = activity;
        this.risks = risks;
    }

    @Override
    public final Unit invoke(Composer obj, Integer obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = obj;
        int intValue = ((Number) obj2).intValue();
        // The skip rule is the same as in RiskComboPage: low two bits equal to 2 plus a composer
        // that allows skipping.
        if ((intValue & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The group brackets the remembered-value read and write, so the slot for the callback
            // is kept apart from the list item's own slots.
            composer.startGroup(-109360278);
            TorlaRiaRiskComboActivity torlaRiaRiskComboActivity = this.activity;
            boolean r = composer.changed(torlaRiaRiskComboActivity);
            Object emptyValue = Composer.Companion.Empty;
            Object remembered = composer.rememberedValue();
            // A new callback is built and stored when the activity instance differs from the last
            // composition, or when the slot still holds Composer.Companion.Empty on first use.
            // Otherwise the stored callback is reused.
            if (r || remembered == emptyValue) {
                remembered = new ActivityCallback(torlaRiaRiskComboActivity, 8);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endGroup();
            // The trailing ints are passed through unchanged. All slots other than the click
            // handler and the title are left null or false.
            ListItems.ListItem(function0, null, null, SegmentTextUtils.textOf(this.risks.getTitle()), null, null, null,
                    null, false, null, null, null, null, null, null, false,
                    composer, 0, 0, 65526);
        }
        return unit;
    }
}
