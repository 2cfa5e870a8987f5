/*
 * Shows a list of title/subtitle pairs in a RecyclerView using two row layouts. getItemViewType
 * returns the ordinal of each item's fieldType, and onCreateViewHolder picks the holder class from
 * that number. onBindViewHolder then casts the holder back by comparing fieldType with the two
 * ClientsListResponse constants, so the ordinal mapping and the constant checks must agree. Simple
 * rows hide their divider on the last position, while custom rows put the title into a header
 * component. The items list is kept as passed in and read on every call, so changing it needs a
 * matching adapter notification.
 */
package adapter;

import ru.melrano.mobile.R;
import views.ViewInflater;

import instructions.ClientsListResponse;
import app.instructions.TrustedInfoModel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.sber.nova.components.readonly.DesignHeaderBasicField;

public final class FieldListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<TrustedInfoModel> items;

    public FieldListAdapter(@NonNull List<TrustedInfoModel> items) {
        Objects.requireNonNull(items);
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 gets the custom layout and every other value, including 0, gets the simple
        // layout. The cast in onBindViewHolder relies on ordinal 1 belonging to CUSTOM_FIELD.
        if (viewType == 1) {
            return new CustomFieldHolder(ViewInflater.inflate(parent, 2131627355, parent, false));
        } else {
            return new SimpleFieldHolder(ViewInflater.inflate(parent, 2131627356, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the enum ordinal, so reordering the enum constants changes which layout
        // each row receives.
        return items.get(position).fieldType.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrustedInfoModel model = items.get(position);
        String title = model.title;
        String subtitle = model.subTitle;

        // A fieldType that matches neither constant leaves a recycled holder unbound, so it keeps
        // showing whatever it displayed last.
        if (model.fieldType == ClientsListResponse.SIMPLE_FIELD) {
            SimpleFieldHolder fieldHolder = (SimpleFieldHolder) holder;
            // Only the final row hides its divider. With 3 items, position 2 gets isLast true and
            // positions 0 and 1 keep theirs.
            boolean isLast = position == items.size() - 1;

            fieldHolder.bind(title, subtitle, isLast);

        } else if (model.fieldType == ClientsListResponse.CUSTOM_FIELD) {
            CustomFieldHolder fieldHolder = (CustomFieldHolder) holder;

            fieldHolder.bind(title, subtitle);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three views of a simple row once, when the row is created, so binding does no
     * view searches.
     */
    public final class SimpleFieldHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView subtitle;
        public final ImageView divider;

        public SimpleFieldHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title_text);
            subtitle = itemView.findViewById(R.id.template_text_second);
            divider = itemView.findViewById(R.id.terms_divider);
        }

        private void bind(String title, String subtitle, boolean isLast) {
            this.title.setText(title);
            this.subtitle.setText(subtitle);

            // GONE rather than INVISIBLE, so the last row reserves no space for the divider.
            int dividerVisibile = isLast ? View.GONE : View.VISIBLE;
            this.divider.setVisibility(dividerVisibile);
        }
    }

    /**
     * Custom rows have no divider. The title goes to the header component and the subtitle to a
     * plain text view.
     */
    public final class CustomFieldHolder extends RecyclerView.ViewHolder {

        public final DesignHeaderBasicField header;
        public final TextView value;

        public CustomFieldHolder(@NonNull View itemView) {
            super(itemView);
            this.header = itemView.findViewById(2131430894);
            this.value = itemView.findViewById(R.id.template_text_second);
        }

        private void bind(String title, String subtitle) {
            header.setTitleText(title);
            this.value.setText(subtitle);
        }
    }
}
