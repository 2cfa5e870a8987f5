/*
 * Wraps a bottom button layout whose root is itself the buttons field, so no child lookups are
 * made.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;

import g8.a;

import ru.sber.nova.components.readonly.DesignButtonsField;

public final class Wf2SalaryButtonDialogFragmentBottomLayoutBinding implements a {
    public final DesignButtonsField rootView;

    public Wf2SalaryButtonDialogFragmentBottomLayoutBinding(DesignButtonsField designButtonsField) {
        this.rootView = designButtonsField;
    }

    public static Wf2SalaryButtonDialogFragmentBottomLayoutBinding bind(View view) {
        // A null view throws a NullPointerException naming rootView. A view of another type fails
        // at the cast instead.
        if (view != null) {
            return new Wf2SalaryButtonDialogFragmentBottomLayoutBinding((DesignButtonsField) view);
        }
        throw new NullPointerException("rootView");
    }

    public final View getRoot() {
        return this.rootView;
    }
}
