/*
 * Deferred action that, when run, registers an AppBarStatusBarListener on the app bar, built from
 * the fragment, the evaluator and two colors.
 */
package app.loan.ui;

import android.animation.ArgbEvaluator;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanInfoFragment;

/**
 * Runnable, накладывает на {@link AppBarLayout} {@link AppBarStatusBarListener}
 */
public final class LoanInfoColorRunnable implements Runnable {

    public final AppBarLayout panel;
    public final LoanInfoFragment fragment;
    public final ArgbEvaluator item;
    public final int tab;
    public final int offset;

    public LoanInfoColorRunnable(AppBarLayout appBarLayout, LoanInfoFragment loanFragment, ArgbEvaluator argbEvaluator, int scrimVisibleColor, int scrimInvisibleColor) {
        panel = appBarLayout;
        fragment = loanFragment;
        item = argbEvaluator;
        // The constructor's scrim colors are kept in the fields named tab and offset, in that
        // order.
        tab = scrimVisibleColor;
        offset = scrimInvisibleColor;
    }

    @Override public void run() {
        // Every run adds a fresh listener, so running this twice registers two listeners on the
        // same app bar.
        this.panel.addOnOffsetChangedListener(new AppBarStatusBarListener(this.fragment, this.item, this.tab, this.offset));
    }
}
