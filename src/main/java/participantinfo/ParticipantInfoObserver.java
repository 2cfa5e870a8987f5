package participantinfo;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.participants.TalroNexParticipantInfoFragment;

/** Shows the participant info rows in the fragment's list. */
public final class ParticipantInfoObserver implements Observer<List<String>> {

    private final TalroNexParticipantInfoFragment fragment;
    private final int id;

    public ParticipantInfoObserver(TalroNexParticipantInfoFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onChanged(List<String> rows) {
        if (fragment.recyclerView != null) {
            fragment.recyclerView.setAdapter(new RowsAdapter(rows));
        }
    }

    /** One text row a line. */
    static final class RowsAdapter extends RecyclerView.Adapter<RowHolder> {

        private final List<String> rows;

        RowsAdapter(List<String> rows) {
            this.rows = rows;
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            ((TextView) holder.itemView).setText(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(TextView view) {
            super(view);
        }
    }
}
