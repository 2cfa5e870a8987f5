/*
 * Observes the participant info rows and, on each change, shows them in the fragment's list and
 * sets up the first button below it. Each new list gets a new RowsAdapter. The button's text and
 * action are chosen from the fragment's document number at the time of that change. RowsAdapter
 * and RowHolder show each string as a plain TextView.
 */
package participantinfo;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import proxyactions.ProxyActions;
import textutils.TextUtils;

import ru.melrano.mobile.feature.efs.talronex.impl.R;

import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.participants.TalroNexParticipantInfoFragment;

/** Shows the participant info rows in the fragment's list, and its button (refusal or revoke) under them. */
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
            // A new adapter on each change replaces the old one, so the list shows the latest
            // rows. This step is skipped while the fragment has no list view.
            fragment.recyclerView.setAdapter(new RowsAdapter(rows));
        }
        // The revoke info (a document number was given) offers the revoke, the participant info the refusal.
        if (fragment.buttonsField != null) {
            boolean revoke = TextUtils.isNotEmpty(fragment.docNumber);
            // The action is fixed here and captured by the listener, so a document number set
            // after this change only takes effect on the next change.
            ProxyActions.Action action = revoke ? ProxyActions.Action.REVOKE : ProxyActions.Action.REFUSAL;
            fragment.buttonsField.setFirstButtonText(fragment.getString(revoke ? R.string.talronex_revoke_button : R.string.talronex_refusal_button));
            fragment.buttonsField.setFirstButtonClickListener(view -> fragment.handleAction(action));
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
            // Each row is a bare TextView made from the parent's context, with no layout inflated.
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
