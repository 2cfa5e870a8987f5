/*
 * Shows bank products grouped by product type as a RecyclerView list, with optional checkboxes in
 * selection mode. The constructor flattens the ordered type-to-products map into ListItem rows: a
 * header for each type, a row for each product, and a spacer between groups. getItemViewType
 * reports each row's type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * hands the row to that holder's bind. ProductViewHolder reads the adapter's selection, formatter
 * and listener, and passes taps on the row or its checkbox to ProductClickListener.
 */
package statements.efs.ui;

import accessibility.AccessibilityHelper;
import callback.ClickListener;
import dates.DateFormats;
import theme.ColorResolver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ru.melrano.mobile.core.utils.exception.WTFException;
import ru.melrano.mobile.feature.efs.statements.R;
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProduct;
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProductType;

public final class StatementsEfsAdapter extends RecyclerView.Adapter<StatementsEfsAdapter.BaseViewHolder> {

    public final ArrayList<ListItem> items;
    public final ProductClickListener listener;
    public final boolean selectionMode;
    /**
     * Keyed by each product's serverKey; bind only tests whether a key is present, so the stored
     * values are not read in this class.
     */
    public final HashMap<String, StatementsEfsBankProduct> selectedIds;
    public final AccessibilityHelper formatter;

    /**
     * productsMap is iterated in its own order, which for a LinkedHashMap is insertion order, and
     * that becomes the row order. selectedIds is copied into a new map, so later changes to the
     * caller's map do not reach the adapter; null means no product is checked.
     */
    public StatementsEfsAdapter(LinkedHashMap<StatementsEfsBankProductType, List<StatementsEfsBankProduct>> productsMap, HashMap<String, StatementsEfsBankProduct> selectedIds, AccessibilityHelper formatter, boolean selectionMode, ProductClickListener listener) {
        this.listener = listener;
        this.selectionMode = selectionMode;
        this.formatter = Objects.requireNonNull(formatter);

        this.selectedIds = new HashMap<>();
        if (selectedIds != null) {
            this.selectedIds.putAll(selectedIds);
        }

        // Example: {A: [p1, p2], B: [p3]} gives header A, p1, p2, spacer, header B, p3, spacer.
        // The final spacer is then removed, which leaves six rows with p2 and p3 marked as the
        // ends of their groups.
        this.items = new ArrayList<>();
        for (Map.Entry<StatementsEfsBankProductType, List<StatementsEfsBankProduct>> e : productsMap.entrySet()) {
            items.add(new ListItem(BaseViewHolder.VIEW_TYPE_HEADER, e.getKey()));

            for (StatementsEfsBankProduct i : e.getValue()) {
                items.add(new ListItem(BaseViewHolder.VIEW_TYPE_ITEM, i));
            }
            // Marks the group's last row so that its divider is hidden. If a type has an empty
            // product list, the header just added is marked instead; this has no visible effect
            // because HeaderViewHolder ignores the flag.
            items.get(items.size() - 1).selected = true;

            items.add(new ListItem(BaseViewHolder.VIEW_TYPE_EMPTY_ITEM, new Object()));
        }

        // drop the spacer added after the last group
        items.remove(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        BaseViewHolder vh;
        // viewType comes from getItemViewType, so only the three BaseViewHolder constants arrive;
        // any other value throws WTFException.
        switch (viewType) {
            case BaseViewHolder.VIEW_TYPE_HEADER:
                vh = new HeaderViewHolder(inflater.inflate(R.layout.wf2_sbol_statements_efs_form_header_item, parent, false));
                break;

            case BaseViewHolder.VIEW_TYPE_ITEM:
                vh = new ProductViewHolder(inflater.inflate(R.layout.wf2_sbol_statements_efs_form_product_item, parent, false));
                break;

            case BaseViewHolder.VIEW_TYPE_EMPTY_ITEM:
                vh = new EmptyViewHolder(inflater.inflate(R.layout.wf2_sbol_statements_efs_form_item_empty, parent, false));
                break;

            default:
                throw new WTFException();
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public interface ProductClickListener {
        void onProductClick(StatementsEfsBankProduct product);
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        static final int VIEW_TYPE_HEADER = 0;
        static final int VIEW_TYPE_ITEM = 1;
        static final int VIEW_TYPE_EMPTY_ITEM = 2;

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(ListItem item);
    }

    /**
     * An inner class rather than a static one, so bind and onClick can reach the adapter's
     * selectionMode, selectedIds, formatter and listener.
     */
    public final class ProductViewHolder extends BaseViewHolder implements ClickListener.Listener {
        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView amountView;
        public final TextView statusView;
        public final TextView dateView;
        public final android.widget.ImageView iconView;
        public final View dividerView;
        public final CheckBox checkBox;

        /**
         * Replaced on every bind; because holders are recycled, onClick reports whichever product
         * the holder currently shows.
         */
        public StatementsEfsBankProduct product;

        public ProductViewHolder(View view) {
            super(view);

            this.titleView = view.findViewById(R.id.wf2_sbol_statements_efs_form_product_item_title_text_view);
            this.subtitleView = view.findViewById(R.id.wf2_sbol_statements_efs_form_product_item_subtitle_text_view);
            this.amountView = view.findViewById(R.id.wf2_sbol_statements_efs_form_product_item_formatted_amount_text_view);
            this.statusView = view.findViewById(R.id.wf2_sbol_statements_efs_form_product_item_status_text_view);
            this.dateView = view.findViewById(R.id.wf2_sbol_statements_efs_form_product_item_date_text_view);
            this.iconView = view.findViewById(R.id.wf2_sbol_statements_efs_form_product_item_icon_image_view);
            this.dividerView = view.findViewById(R.id.wf2_sbol_view_line_bg_grey);
            this.checkBox = view.findViewById(R.id.wf2_sbol_statements_efs_form_product_item_inactive_checkbox);
        }

        @Override
        public void bind(ListItem item) {
            this.product = (StatementsEfsBankProduct) item.payload;

            // One listener is shared by the checkbox and the whole row, so taps on either arrive
            // at the same onClick.
            ClickListener clickListener = new ClickListener(this, 4);

            if (selectionMode) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(selectedIds.containsKey(product.serverKey));
                checkBox.setOnClickListener(clickListener);
            } else {
                checkBox.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(clickListener);

            String name = product.name;
            titleView.setText(name);

            ImageView icon = iconView;
            // Clears any tint left from a previously bound product. A colorFilterAttr of 0 means no tint
            // is applied.
            icon.clearColorFilter();
            icon.setImageResource(product.icon.iconId);
            if (product.icon.colorFilterAttr != 0) {
                icon.setColorFilter(ColorResolver.getAttrColor(product.icon.colorFilterAttr, icon.getContext()));
            }

            // Two different flags are used: the subtitle follows the product type's isShowNumber,
            // while the status line follows the product's own isShowNumber. Setting an empty
            // string clears a number left over from a recycled holder.
            String subtitle = product.type.isShowNumber ? product.number : "";
            subtitleView.setText(subtitle);

            // The spoken description is set only when both amount and currency exist. Otherwise it
            // is reset to null, so a recycled view does not announce the previous product.
            BigDecimal amount = product.amount;
            if (amount != null && product.currency != null) {
                amountView.setContentDescription(formatter.formatAmount(amount, product.currency, true, true));
            } else {
                amountView.setContentDescription(null);
            }

            if (product.isShowNumber) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setText(product.number);
            } else {
                statusView.setVisibility(View.GONE);
            }

            String date;
            // status must be non-null. The line appears only when status is non-empty and a close
            // date exists, and it shows the status, a space, then the date as day.month.year.
            if (!product.status.isEmpty() && product.dateClose != null) {
                dateView.setVisibility(View.VISIBLE);
                date = DateFormats.format(product.dateClose, "dd.MM.yyyy");
                dateView.setText(product.status + " " + date);
            } else {
                dateView.setVisibility(View.GONE);
            }

            amountView.setText(product.getFormattedAmount());
            // selected marks the last product of a group, so the divider appears between products
            // but not before a spacer or at the end of the list.
            dividerView.setVisibility(!item.selected ? View.VISIBLE : View.GONE);
        }

        /** A tap on the row or its checkbox hands the product to the adapter's listener. */
        @Override
        public void onClick(int sourceId, View view) {
            listener.onProductClick(product);
        }
    }

    public static final class EmptyViewHolder extends BaseViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ListItem item) {
        }
    }

    public static final class HeaderViewHolder extends BaseViewHolder {
        public final TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.wf2_sbol_statements_efs_form_product_header_item_key_text_view);
        }

        @Override
        public void bind(ListItem item) {
            // A header's payload is the map key that the constructor stored.
            String titleText = ((StatementsEfsBankProductType) item.payload).title;
            titleView.setText(titleText);
        }
    }

    /**
     * The payload type depends on viewType: StatementsEfsBankProductType for headers,
     * StatementsEfsBankProduct for products, and a plain Object for spacers. Only the constructor
     * sets selected, and it does so for the last row of each group.
     */
    public static final class ListItem {
        public final Object payload;
        public final int viewType;
        public boolean selected;

        public ListItem(int viewType, Object item) {
            this.payload = item;
            this.viewType = viewType;
        }
    }
}
