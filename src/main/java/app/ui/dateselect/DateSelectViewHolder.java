/*
 * Inflates a date-select row and keeps references to its spinner, title, hint and icon views for
 * later binding. createView must run before getView or any field is read, because every field
 * stays null until then.
 */
package app.ui.dateselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.melrano.mobile.R;
import viewfactory.ViewFactory;

import ru.melrano.mobile.feature.efs.loan.impl.presentation.wf2.loandateselect.field.SelectCustomSpinner;

public final class DateSelectViewHolder implements ViewFactory {
    public TextView titleView;
    public TextView hintView;
    public ImageView iconView;
    public SelectCustomSpinner spinner;
    public View rootView;

    public View getView() {
        return rootView;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the view itself.
        rootView = inflater.inflate(2131625517, parent, false);

        spinner = rootView.findViewById(2131434244);
        titleView = rootView.findViewById(2131429573);
        hintView = rootView.findViewById(R.id.title_text);
        iconView = rootView.findViewById(2131431058);
        rootView.getContext();
        return rootView;
    }
}
