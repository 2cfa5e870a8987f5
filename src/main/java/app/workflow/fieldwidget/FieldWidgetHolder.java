/*
 * Inflates the field widget layout and keeps the root, icon, title and subtitle views for
 * FieldWidgetBinder to fill.
 */
package app.workflow.fieldwidget;

import ru.melrano.mobile.R;
import viewfactory.ViewFactory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class FieldWidgetHolder implements ViewFactory {

    public View root;

    public ImageView icon;
    public TextView titleView;
    public TextView subtitleView;

    /**
     * Returns null until createView has run.
     */
    public final View getView() {
        return this.root;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot set to false, the parent only supplies layout params, and adding the
        // view is left to the caller.
        this.root = inflater.inflate(2131625515, parent, false);

        View view = this.root;
        this.icon = (ImageView) view.findViewById(2131431058);
        this.titleView = (TextView) view.findViewById(R.id.title_text);
        this.subtitleView = (TextView) view.findViewById(2131435524);

        return view;
    }
}
