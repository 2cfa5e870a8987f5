// Stand-in for androidx.recyclerview.widget.ListAdapter (AndroidX recyclerview, served only as an AAR).
// Keeps the submitted list as its items; an update whose items are all the same entries (by the
// ItemCallback) rebinds only the changed ones, any other update refreshes the whole list.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final DiffUtil.ItemCallback<T> diffCallback;
    private List<T> currentList = Collections.emptyList();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    public void submitList(List<T> list) {
        submitList(list, null);
    }

    public void submitList(List<T> list, Runnable commitCallback) {
        List<T> previous = currentList;
        List<T> next = list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
        if (list == previous) {
            if (commitCallback != null) {
                commitCallback.run();
            }
            return;
        }
        currentList = next;
        boolean sameEntries = previous.size() == next.size();
        for (int i = 0; sameEntries && i < next.size(); i++) {
            sameEntries = diffCallback.areItemsTheSame(previous.get(i), next.get(i));
        }
        if (sameEntries) {
            for (int i = 0; i < next.size(); i++) {
                T oldItem = previous.get(i);
                T newItem = next.get(i);
                if (!diffCallback.areContentsTheSame(oldItem, newItem)) {
                    notifyItemChanged(i, diffCallback.getChangePayload(oldItem, newItem));
                }
            }
        } else {
            notifyDataSetChanged();
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public List<T> getCurrentList() {
        return currentList;
    }

    protected T getItem(int position) {
        return currentList.get(position);
    }

    @Override
    public int getItemCount() {
        return currentList.size();
    }
}
