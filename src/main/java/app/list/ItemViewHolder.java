/*
 * Binds a WidgetBase to a list row by passing the widget's view to the RecyclerView.E superclass
 * and keeping the widget in a final field.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.base.WidgetBase;

public final class ItemViewHolder extends RecyclerView.E {

    public final WidgetBase widget;

    public ItemViewHolder(WidgetBase widgetBase) {
        super(widgetBase.getView());
        this.widget = widgetBase;
    }
}
