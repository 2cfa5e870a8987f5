/*
 * Binds a stepper view to its view model's steps using two dirty bits. setVariable sets bit 1 when
 * the view model changes, and t1, called by the constructor for the first pass, sets bit 2. K
 * reads and clears the bits under the lock. It turns off nested scrolling of the steps only on a
 * bit-2 pass, and it sets the steps whenever either bit is set.
 */
package ru.melrano.mobile.feature.efs.nortania.impl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import presentation.QrEnableStepperViewModel;

import g6.c;

import java.util.List;

import sber.ds.core.view.stepper.StepperView;

public final class QrEnableStepperBindingImpl extends QrEnableStepperBinding {
    public long dirtyFlags;
    public final StepperView stepperView;

    public QrEnableStepperBindingImpl(c component, View root) {
        // mapBindings collects one view from the root, and the stepper is taken from slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private QrEnableStepperBindingImpl(c component, View root, Object[] bindings) {
        super(component, root, 0);
        // Starts with every bit set; the t1 call at the end of the constructor replaces the mask
        // with 2.
        this.dirtyFlags = -1;
        this.stepperView = (StepperView) bindings[0];
        this.stepperView.setTag(null);
        setRootTag(root);
        t1();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (67 != variableId) {
            return false;
        }
        super.viewModel = (QrEnableStepperViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
        return true;
    }

    public final void K() {
        long dirtyFlags2;
        List items;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QrEnableStepperViewModel viewModel = super.viewModel;
        if ((dirtyFlags2 & 3) == 0 || viewModel == null) {
            items = null;
        } else {
            items = viewModel.steps;
        }
        // Example: after setVariable alone the mask is 1, so 1 & 3 updates the steps while 1 & 2
        // is 0 and nested scrolling is not touched.
        if ((dirtyFlags2 & 2) != 0) {
            this.stepperView.setStepsNestedScrollingEnabled(false);
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.stepperView.setSteps(items.size(), items, false, false);
        }
    }

    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean t0() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void t1() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }
}
