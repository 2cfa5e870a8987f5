/*
 * Binds a FieldWidgetModel to the views of a FieldWidgetHolder: the icon comes from the model's
 * appearance, the title shows only when non-empty, and the subtitle follows the style kind. The
 * model's style is assigned in FieldWidgetModel.init. Binding before init therefore reads a null
 * style and throws.
 */
package app.workflow.fieldwidget;

import widget.Presenter;
import widget.WidgetResult;

import icons.Icon;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import drawables.DrawableLoader;

import textutils.TextUtils;

public final class FieldWidgetBinder extends WidgetResult<FieldWidgetHolder, FieldWidgetModel> {

    @Override
    public final void bind(FieldWidgetModel presenter) {
        final FieldWidgetModel model = presenter;
        final FieldWidgetHolder holder = this.getHolder();

        Icon appearance = model.appearance;
        // A resId of 0 loads no drawable, and a null load sets none; the icon keeps any earlier
        // image, but its visibility is still applied.
        if(appearance.resId != 0) {
            Drawable d = DrawableLoader.getDrawable(holder.root.getContext(),
                                        appearance.resId);

            if (d!= null) holder.icon
                    .setImageDrawable(d);
        }
        holder.icon.setVisibility(appearance.visibility);

        final String title = model.title;
        final TextView titleView = holder.titleView;
        if (TextUtils.isNotEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        final int style = model.style.kind;
        final String subtitle = model.subtitle;

        // Gray style (kind 2) sets the text, even when empty, without touching visibility. Other
        // kinds hide an empty subtitle and show a non-empty one.
        if (style == 2) {
            holder.subtitleView.setText(subtitle);
        } else {
            final TextView subtitleView = holder.subtitleView;
            if (TextUtils.isNotEmpty(subtitle)) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(subtitle);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
        }
    }
}
