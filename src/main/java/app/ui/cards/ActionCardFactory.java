/*
 * Builds a design action card for one support item, using the layout only for its context; the
 * card is returned, not added to the layout. Title, icon and click listener are applied only when
 * the item has them. The icon tint, corner radius and full-size layout params are applied every
 * time.
 */
package app.ui.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.ui.click.OnClickListenerWrapper;
import app.ui.image.ImageSource;
import app.ui.model.SupportItem;
import ru.melrano.mobile.R;
import theme.ThemeUtils;

import sber.ds.core.view.DesignActionCardField;

public final class ActionCardFactory {
    public static DesignActionCardField createActionCard(LinearLayout layout, SupportItem item, boolean showSubtitle)
    {
        Context context = layout.getContext();
        DesignActionCardField designActionCardField = new DesignActionCardField(context, null);
        designActionCardField.setActionStyle(0);
        CharSequence title = item.title;
        if (title != null) {
            designActionCardField.setTitleText(title);
        }
        // With showSubtitle false the subtitle is set to null, so the item's subtitle is never
        // shown in that case.
        designActionCardField.setSubtitleText(showSubtitle ? item.subtitle : null);
        ImageSource icon = item.icon;
        if (icon != null) {
            designActionCardField.setIconImage(icon.getDrawable(context));
        }
        // The tint goes on the card's icon view even when the item has no icon.
        designActionCardField.getIcon().setColorFilter(ThemeUtils.getColor(2130970551, context));
        ((CardView)designActionCardField).setRadius(context.getResources().getDimensionPixelSize(R.dimen.insurance_support_card_radius));
        View.OnClickListener clickListener = item.clickListener;
        if (clickListener != null) {
            // The item's listener is set through an OnClickListenerWrapper rather than directly.
            designActionCardField.setOnClickListener(new OnClickListenerWrapper(clickListener));
        }
        // Both dimensions are MATCH_PARENT, so the card fills whatever parent it is later added
        // to.
        designActionCardField.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return designActionCardField;
    }
}
