/*
 * Acts as a no-argument callback that moves the term-range selection by a fixed step from the
 * slider's current progress. It then rebuilds a state from the listener's step and state indices
 * and pushes it to the listener's state holder, in that order.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.view.termrange;

import termrangestate.TermRangeState;
import termrangestate.TipsSearchToolbarListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TermRangeStepAction implements Function0 {
    public final SafeBoxTermRangeView view;
    public final int step;
    public final TermRangeState state;

    public TermRangeStepAction(SafeBoxTermRangeView safeBoxTermRangeView, int step, TermRangeState termRangeState) {
        this.view = safeBoxTermRangeView;
        this.step = step;
        this.state = termRangeState;
    }

    @Override
    public final Object invoke() {
        SafeBoxTermRangeView view = this.view;
        // Progress is read at call time rather than stored, so a step of 1 applied at progress 30
        // selects 31.
        view.setSelectedDays(view.sliderField.getSeekBarProgress() + step);
        TermRangeState termRangeState = this.state;
        TipsSearchToolbarListener actions = termRangeState.listener;
        actions.stateHolder.update(actions.buildState(termRangeState.stepIndex, termRangeState.stateIndex));
        return Unit.INSTANCE;
    }
}
