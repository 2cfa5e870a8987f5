/*
 * Inflates the title/value row layout and keeps references to its icon, title and subtitle views
 * for the binder.
 */
package app.titlevalue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.melrano.mobile.R;
import viewfactory.ViewFactory;

public final class TitleValueViewHolder implements ViewFactory {
    public ImageView icon;
    public TextView title;
    public TextView subtitle;

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated against the parent without being attached to it, so the caller must
        // add it.
        View root = layoutInflater.inflate(2131624234, viewGroup, false);
        icon = root.findViewById(2131431038);
        title = root.findViewById(R.id.title_text);
        // This view receives the item's value text in the binder, not a separate subtitle.
        subtitle = root.findViewById(2131435524);
        return root;
    }
}
