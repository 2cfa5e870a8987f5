/*
 * Binds TextItem rows, each with a title, a subtitle and a leading icon, into a RecyclerView that
 * uses one layout. onBindViewHolder works out whether a divider follows the row and passes the
 * item and that flag to the holder. The holder also tags the row view with its item and attaches a
 * click listener built from itself. The icon starts as a fixed image resource, and when the title
 * is not blank it is replaced by a letter drawable of the shortened title. That drawable is sized
 * to the width measured from the fixed image, which is cached in the adapter and shared by every
 * holder.
 */
package adapter;

import common.SegmentTextUtils;

import views.ViewInflater;

import actions.ActionHandler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import text.TextShortener;
import textutils.TextUtils;

import ru.sber.nova.components.readonly.DesignSimpleTextField;

import textlist.TextItem;

import theme.ColorResolver;

import avatar.LetterDrawable;

public final class SimpleTextAdapter extends RecyclerView.Adapter<SimpleTextAdapter.TextItemHolder> {

    public final ActionHandler actions;
    public final List<TextItem> items;

    // Width of the placeholder icon, measured once; -1 until then
    public int iconWidth = -1;

    public SimpleTextAdapter(List<TextItem> list, ActionHandler actions) {
        Objects.requireNonNull(list);
        this.items = list;
        this.actions = actions;
    }

    @NonNull
    @Override
    public TextItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, 2131627359, parent, false);
        return new TextItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextItemHolder holder, int position) {
        TextItem textItem = items.get(position);
        // Every row but the last gets a divider. With 4 items, positions 0 to 2 show one and
        // position 3 does not.
        boolean isDividerNeed = position != items.size() - 1;

        holder.bind(textItem, isDividerNeed);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class TextItemHolder extends RecyclerView.ViewHolder {

        public final DesignSimpleTextField titleView;
        public final ImageView iconView;

        public TextItemHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(2131434978);
            iconView = itemView.findViewById(2131435492);
        }

        void bind(TextItem item, boolean isDividerNeed) {
            titleView.setTitleText(item.title);
            titleView.setSubtitleText(item.subtitle);
            titleView.setDividerVisibility(isDividerNeed ? View.VISIBLE : View.GONE);
            // The tag is overwritten on each bind, so a recycled row always carries the item it
            // currently shows.
            itemView.setTag(item);
            itemView.setOnClickListener(new SegmentTextUtils(this, 5));

            // Setting the fixed image first clears a recycled row's previous letter drawable. It
            // also gives the width check below an image to measure.
            iconView.setImageResource(2131234252);

            String icon = item.title;
            if (TextUtils.isNotBlank(icon)) {
                int color = ColorResolver.resolve(2130970364, itemView.getContext());
                int iconColor = ColorResolver.resolve(android.R.attr.textColorPrimary, itemView.getContext());

                // The width is measured only while the cached value is negative. A missing
                // drawable stores 0, and that value is then kept for every later row.
                if (iconWidth < 0) {
                    iconWidth = iconView.getDrawable() != null ? iconView.getDrawable().getIntrinsicWidth() : 0;
                }

                // With a width of 0, the fixed image set above stays in place.
                if (iconWidth > 0) {
                    String text = TextShortener.shorten(icon);
                    LetterDrawable.Builder builder = LetterDrawable.builder();
                    builder.textColor = iconColor;
                    // The letter drawable is square, with both sides equal to the measured width.
                    builder.height = builder.width = iconWidth;
                    iconView.setImageDrawable(builder.build(color, text));
                }
            }
        }
    }
}
