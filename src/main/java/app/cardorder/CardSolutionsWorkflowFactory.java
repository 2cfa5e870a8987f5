/*
 * Dagger provider that asks CardSolutionsWorkflowApi for its card solutions router, a
 * ComponentKey, each time get() is called.
 */
package app.cardorder;

import widgets.api.ComponentKey;

import ru.melrano.mobile.feature.card.solutions.workflow.api.di.CardSolutionsWorkflowApi;

import dagger.internal.Provider;

public final class CardSolutionsWorkflowFactory implements Provider<ComponentKey> {
    public final CardSolutionsWorkflowApi cardSolutionsWorkflowApi;

    public CardSolutionsWorkflowFactory(CardSolutionsWorkflowApi citySelectionApi) {
        this.cardSolutionsWorkflowApi = citySelectionApi;
    }

    @Override
    public ComponentKey get() {
        ComponentKey router = this.cardSolutionsWorkflowApi.getCardSolutionsRouter();
        // checkNotNullFromProvides throws if the API returned null, so a missing router fails at
        // provision time rather than where it is injected.
        dagger.internal.Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
