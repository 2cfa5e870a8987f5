/*
 * Renders the page body for the current PageModel: income models go to IncomePageScreen, expense
 * models to ExpensePageScreen, and any other model renders nothing. When the model is unchanged
 * and the composer allows skipping, the whole body is skipped. The shared $stateHolder decides
 * whether the income page is shown at all.
 */
package app.screen.state;

import loader.PageLoader;

import pages.ExpensePageViewModel;
import pages.IncomePageViewModel;
import pages.RootViewModel;

import androidx.compose.foundation.layout.i;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import theme.ScreenTheme;

import app.statistic.PageModel;

import pagemodel.ExpensePageModel;

import incomepage.IncomePageKt;

import app.ui.screen.ExpensePageKt;

public final class StateContentRenderer implements Function3 {
    public final Function1<String, Unit> $onError;
    public final Function1<String, Unit> $onLinkClick;
    public final PageLoader $events;
    public final ExpensePageModel $config;
    public final ScreenTheme $theme;
    public final RootViewModel $router;
    /**
     * Read as a State whose value is a PageModel or null.
     */
    public final MutableState $stateHolder;

    public StateContentRenderer(ExpensePageModel config, RootViewModel router,
                                Function1 onLinkClick, ScreenTheme theme,
                                Function1 onError, PageLoader events,
                                MutableState stateHolder) {
        this.$config = config;
        this.$router = router;
        this.$onLinkClick = onLinkClick;
        this.$theme = theme;
        this.$onError = onError;
        this.$events = events;
        this.$stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object pageModel, Object composer, Object bitmask) {
        PageModel state=(PageModel) pageModel;

        Composer pageModel2 = (Composer) composer;
        // When both bits in mask 6 are clear, the model is compared (with changedInstance if bit 8
        // is set, otherwise with changed), and 4 is added if it differs or 2 if not. For changed =
        // 16 and an equal model this gives 18, and 18 & 0x13 is 18, so a skipping composer skips.
        // A differing model gives 20, which masks to 16, so the body runs.
        int changed = ((Number) bitmask).intValue();

        // Skip the content when the page model did not change and recomposition may be skipped
        if ((((changed & 6) == 0
                ? changed | (((changed & 8) == 0 ? pageModel2.changed(state) : pageModel2.changedInstance(state)) ? 4 : 2)
                : changed) & 0x13) == 18 && pageModel2.getSkipping()) {
            pageModel2.skipToGroupEnd();
        } else if (state instanceof PageModel.Income) {
            pageModel2.B(-1236427088);

            // The screen renders only when the holder's page model holds an IncomePageViewModel. A
            // null value or a different view model leaves this branch empty.
            PageModel pageModel3 = (PageModel) ((State) this.$stateHolder).getValue();
            Object savedState = pageModel3 != null ? pageModel3.pageViewModel : null;
            if (savedState instanceof IncomePageViewModel) {
                // The view model that is rendered comes from the incoming state, not from the
                // holder.
                IncomePageViewModel incomeViewModel = ((PageModel.Income) state).incomePageViewModel;
                Modifier a = Modifier.Companion;
                Modifier fillModifier= i.e(a, 1.0f);
                IncomePageKt.IncomePageScreen(
                        this.$config,
                        incomeViewModel,
                        this.$router,
                        fillModifier,
                        this.$onLinkClick,
                        this.$theme,
                        pageModel2,
                        3072
                );
            }
            pageModel2.f();
        } else if (state instanceof PageModel.Expense) {
            pageModel2.B(-1235709841);
            ExpensePageViewModel expenseViewModel = ((PageModel.Expense) state).expensePageViewModel;
            Modifier a2 = Modifier.Companion;
            Modifier fillModifier= i.e(a2, 1.0f);
            // Unlike the income screen, this one receives the error callback and the page loader
            // instead of the link callback and the theme.
            ExpensePageKt.ExpensePageScreen(
                    this.$config,
                    expenseViewModel,
                    this.$router,
                    fillModifier,
                    this.$onError,
                    this.$events,
                    pageModel2,
                    199680
            );
            pageModel2.f();
        } else {
             // The fallback makes the same B and f pair as the other branches even though it
             // renders nothing.
             pageModel2.B(-1235189041);
            pageModel2.f();
        }
        return Unit.INSTANCE;


    }
}
