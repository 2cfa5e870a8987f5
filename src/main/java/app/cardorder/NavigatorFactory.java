/*
 * Dagger provider that returns CardBackgrounds from IdentityDependencies, null-checked.
 * WorkflowWidgetFactory uses it only to create a STANDARD-style card background provider.
 */
package app.cardorder;

import cardbackground.CardBackgrounds;

import identitydependencies.IdentityDependencies;

import dagger.internal.Provider;

public final class NavigatorFactory implements Provider<CardBackgrounds> {
    public final IdentityDependencies navigatorProvider;

    public NavigatorFactory(IdentityDependencies navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public CardBackgrounds get() {
        CardBackgrounds cardBackgroundProvider = this.navigatorProvider.getCardBackgrounds();
        dagger.internal.Preconditions.checkNotNullFromProvides(cardBackgroundProvider);
        return cardBackgroundProvider;
    }
}
