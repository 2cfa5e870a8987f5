/*
 * Defers one of three screen-level composables until a Composer is supplied, selected by
 * $switching_field: 0 for StatisticScaffold, 1 for SegmentTextUtils.render and 2 for the pager
 * screen. The seven Object fields serve as plain slots, so each constructor stores its arguments
 * under names that often don't match. The matching branch casts them back in the order its target
 * expects.
 */
package app.screen.state;

import composeflags.ComposeFlagsUtil;

import screenmodel.ScreenViewModel;

import pagemodel.ExpensePageModel;

import pages.RootViewModel;

import segmenttext.SegmentTextUtils;

import textsegment.TextSegment;

import featuretoggle.FeatureToggle;

import androidx.compose.ui.Modifier;

import pager.PagerScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import theme.ScreenTheme;

public final class StateScreenLambda implements Function2 {
    public final int $changed;
    public final Object $config;
    public final Object $modifier;
    public final Object $onAction;
    public final Object $onBack;
    public final Object $onClose;
    public final Object $onRetry;
    public final Object $state;
    /**
     * Only the constructors set this, to 0, 1 or 2; any other value would also reach the pager
     * branch.
     */
    public final int $switching_field;

    /**
     * Pager slots: $onBack and $onAction hold the two lists, $onRetry the view model, $state the
     * click callback, $onClose and $modifier the two flows, and $config the initial page.
     */
    public StateScreenLambda(List onScreenAppear, List onScreenDisappear,
                             ScreenViewModel screenViewModel, Function1 onContentClick,
                             Flow items, Flow pendingPayments, Integer initialPage, int i) {
        this.$switching_field = 2;
        this.$onBack = onScreenAppear;
        this.$onAction = onScreenDisappear;
        this.$onRetry = screenViewModel;
        this.$state = onContentClick;
        this.$onClose = items;
        this.$modifier = pendingPayments;
        this.$config = initialPage;
        this.$changed = i;
    }

    /**
     * Scaffold slots: $state holds a Function1, $onRetry the page model, $onClose the router,
     * $onAction the link callback and $config the feature toggle.
     */
    public StateScreenLambda(Function0 onBack, Function1 state, ExpensePageModel pageModel,
                             RootViewModel router, Modifier modifier, Function1 onLinkClick,
                             FeatureToggle productParams, int i) {
        this.$switching_field = 0;
        this.$onBack = onBack;
        this.$state = state;
        this.$onRetry = pageModel;
        this.$onClose = router;
        this.$modifier = modifier;
        this.$onAction = onLinkClick;
        this.$config = productParams;
        this.$changed = i;
    }

    /**
     * Segment text slots: $onAction holds the TextSegment and $config the theme, while the
     * remaining fields match their names.
     */
    public StateScreenLambda(MutableState state, TextSegment textSegment, Function0 onBack,
                             Function0 onRetry, Function0 onClose,
                             Modifier modifier, ScreenTheme theme, int i) {
        this.$switching_field = 1;
        this.$state = state;
        this.$onAction = textSegment;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$onClose = onClose;
        this.$modifier = modifier;
        this.$config = theme;
        this.$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {

        switch (this.$switching_field) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch ORs bit 1 into $changed before updateChangedFlags (8 becomes 9, for
                // example); the incoming integer is unboxed and not used.
                int updatedChanged1 = ComposeFlagsUtil.updateChangedFlags($changed | 1);
                ElreTixScreenKt.StatisticScaffold((Function0) $onBack,
                        (Function1) $state,
                        (ExpensePageModel) $onRetry,
                        (RootViewModel) $onClose,
                        (Modifier) $modifier,
                        (Function1) $onAction,
                        (FeatureToggle) $config,
                        composer,
                        updatedChanged1);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = ComposeFlagsUtil.updateChangedFlags($changed | 1);
                SegmentTextUtils.render((MutableState) $state,
                        (TextSegment) $onAction,
                        (Function0) $onBack,
                        (Function0) $onRetry,
                        (Function0) $onClose,
                        (Modifier) $modifier,
                        (ScreenTheme) $config,
                        composer,
                        updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = ComposeFlagsUtil.updateChangedFlags($changed | 1);
                // The two list arguments come from the fields named $onBack and $onAction, in that
                // order, and the initial page comes from $config.
                PagerScreenKt.renderPagerScreen((List) $onBack,
                        (List) $onAction,
                        (ScreenViewModel) $onRetry,
                        (Function1) $state,
                        (Flow) $onClose,
                        (Flow) $modifier,
                        (Integer) $config,
                        composer,
                        updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
