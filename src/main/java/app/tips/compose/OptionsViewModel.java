/*
 * Supplies two composable lambdas to BaseViewModel. getOption returns the filler lambda held in
 * the option field, and getAlternateOption returns the content lambda directly.
 */
package app.tips.compose;

import viewbase.BaseViewModel;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

public final class OptionsViewModel extends BaseViewModel<Integer, Unit> {
    public final ComposableLambda option = ComposableLambdas.fillerComposable;

    @Override
    public final ComposableLambda getAlternateOption() {
        return ComposableLambdas.contentComposable;
    }

    @Override
    public final ComposableLambda getOption() {
        return this.option;
    }
}
