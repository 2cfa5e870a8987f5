/*
 * A deferred Compose call that keeps the arguments of one ResourceItem call and, when invoked with
 * a composer, calls ResourceItem again with them. The changed flags it passes are the captured
 * ones with bit 1 set, run through updateChangedFlags, and the defaults mask is passed through as
 * captured. The flags argument given to invoke is ignored.
 */
package app.statements.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composeflags.ComposeFlagsUtil;

import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel;

public final class ResourceLambda implements Function2 {
    public final StatementsResourceBottomSheetModel.StatementsResource $resource;
    public final Function1<? super StatementsResourceBottomSheetModel.StatementsResource, Unit> $onAction;
    public final Function1<? super StatementsResourceBottomSheetModel.StatementsResource, Unit> $onClick;
    public final int $$changed;
    /**
     * Mask of the arguments left at their defaults in the original call, passed on unchanged.
     */
    public final int $$default;
    public final boolean $isVisible;

    public ResourceLambda(StatementsResourceBottomSheetModel.StatementsResource statementsResource, Function1<? super StatementsResourceBottomSheetModel.StatementsResource, Unit> onClick, boolean isVisible, Function1<? super StatementsResourceBottomSheetModel.StatementsResource, Unit> onAction, int changed, int defaults) {
        this.$resource = statementsResource;
        this.$onClick = onClick;
        this.$isVisible = isVisible;
        this.$onAction = onAction;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        StatementsResourceComposables.ResourceItem(this.$resource, this.$onClick, this.$isVisible, this.$onAction, composer, ComposeFlagsUtil.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
