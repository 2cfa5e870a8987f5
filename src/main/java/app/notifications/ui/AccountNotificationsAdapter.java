/*
 * Renders account-notification status items in a RecyclerView using two row layouts.
 * getItemViewType maps SIMPLE items to 1 and every other type to 2, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills title, subtitle, icon, divider and content
 * description. The items list is public and filled by callers; the adapter sends no change
 * notifications itself.
 */
package app.notifications.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import notificationcontent.ContentItemType;

import ru.melrano.mobile.R;
import ru.sber.nova.components.readonly.DesignSimpleTextField;
import ru.sber.nova.components.readonly.DesignTextInputReadonlyField;
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatusContentItem;

public final class AccountNotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must hold AccountNotificationsStatusContentItem objects; any other element fails the casts
     * in getItemViewType and onBindViewHolder.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((AccountNotificationsStatusContentItem) items.get(position)).type == ContentItemType.SIMPLE ? 1 : 2;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountNotificationsStatusContentItem item = (AccountNotificationsStatusContentItem) this.items.get(position);

        int viewType = getItemViewType(position);
        if (viewType == 1) {
            // Every row but the last shows a divider: with 3 items, positions 0 and 1 do and
            // position 2 does not.
            boolean hasDivider = position < items.size() - 1;
            SimpleTextViewHolder textHolder = (SimpleTextViewHolder) holder;

            // Dereferences the holder, so a null holder fails here with NullPointerException.
            textHolder.getClass();
            DesignSimpleTextField textField = textHolder.textField;
            textField.setTitleText(item.title);
            textField.setSubtitleText(item.subtitle);
            // An icon is set only for a positive resource id; the tint is then applied for a
            // positive colour or cleared, so a recycled row does not keep an earlier tint.
            if (item.iconRes > 0) {
                textField.setIcon(item.iconRes);
                if (item.iconTintColor > 0) {
                    textField.setIconTintImageColor(item.iconTintColor);
                } else {
                    textField.clearIconTint();
                }
            } else {
                textField.setIconVisibility(View.GONE);
            }
            ((View) textField).setContentDescription(item.contentDescription);
            textField.setDividerVisibility(hasDivider ? View.VISIBLE : View.GONE);
        } else {
            boolean hasDivider = position < items.size() - 1;
            ReadonlyFieldViewHolder fieldHolder = (ReadonlyFieldViewHolder) holder;

            fieldHolder.getClass();
            DesignTextInputReadonlyField readonlyField = fieldHolder.readonlyField;
            // Here the item title becomes the hint and the subtitle the main text, with a null
            // subtitle shown as empty text.
            readonlyField.setHintText(item.title);
            String subtitle = item.subtitle;
            if (subtitle == null) {
                subtitle = "";
            }
            readonlyField.setTitleText(subtitle);
            readonlyField.setDividerVisibility(hasDivider ? View.VISIBLE : View.GONE);
            ((View) readonlyField).setContentDescription(item.contentDescription);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            View view = inflater.inflate(R.layout.mobile_bank_account_notifications_simple_item, parent, false);
            return new SimpleTextViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.mobile_bank_account_notifications_readonly_item, parent, false);
            return new ReadonlyFieldViewHolder(view);
        }
    }

    public static final class SimpleTextViewHolder extends RecyclerView.ViewHolder {

        public final DesignSimpleTextField textField;

        public SimpleTextViewHolder(View view) {
            super(view);
            // The field is looked up once per holder and reused on every bind.
            textField = (DesignSimpleTextField) view.findViewById(R.id.account_notifications_simple_text);
        }

    }

    public static final class ReadonlyFieldViewHolder extends RecyclerView.ViewHolder {

        public final DesignTextInputReadonlyField readonlyField;

        public ReadonlyFieldViewHolder(View view) {
            super(view);
            readonlyField = (DesignTextInputReadonlyField) view.findViewById(R.id.account_notifications_readonly_field);
        }

    }

}
