/*
 * Groups the four dependency objects the contract note providers read from: card, coroutine
 * dispatchers, payments and launcher.
 */
package insurance.contractnote.di;

import carddeps.CardDependencies;

import launcherdeps.LauncherDependencies;

import dispatchers.CoroutineDispatchersProvider;

import paymentdeps.PaymentDependencies;

public final class NoteDependencies {
    public final CardDependencies card;
    public final LauncherDependencies launcher;
    public final PaymentDependencies payments;
    public final CoroutineDispatchersProvider coroutines;

    /**
     * The parameters come in a different order from the fields, so callers must pass card,
     * coroutines, payments, launcher.
     */
    public NoteDependencies(CardDependencies card, CoroutineDispatchersProvider coroutines, PaymentDependencies payments, LauncherDependencies launcher) {
        this.card = card;
        this.launcher = launcher;
        this.payments = payments;
        this.coroutines = coroutines;
    }
}
