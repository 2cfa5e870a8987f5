/*
 * Binds a stepper row. bind requires two dividers and then the stepper, in that order, then wraps
 * the root as a ConstraintLayout; only the root is held, and getRoot returns it.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import g8.a;

import ru.melrano.mobile.core.workflow2.widgets.api.divider.DividerView;

import sber.ds.core.view.stepper.StepperView;

public final class Wf2ServicePackagesStepperLayoutBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2ServicePackagesStepperLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesStepperLayoutBinding bind(View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        // Order decides which id is reported. With both dividers missing, the message names
        // 2131429864, because the check for 2131429871 never runs.
        missingId: {
            id = 2131429864;
            DividerView bottomDivider = (DividerView) B72.a.f(id, rootView);
            if (bottomDivider == null) {
                break missingId;
            }

            id = 2131429871;
            DividerView topDivider = (DividerView) B72.a.f(id, rootView);
            if (topDivider == null) {
                break missingId;
            }

            id = 2131434707;
            // The stepper is checked last, so a layout missing only the stepper passes both
            // divider checks before it fails here.
            StepperView stepperView = (StepperView) B72.a.f(id, rootView);
            if (stepperView == null) {
                break missingId;
            }

            return new Wf2ServicePackagesStepperLayoutBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
