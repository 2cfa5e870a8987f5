// Stand-in for androidx.recyclerview.widget.ConcatAdapter (AndroidX recyclerview, served only as an AAR).
// Shows the items of several adapters one after another; each child's view types are kept apart and its
// change notifications are passed on at its offset.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConcatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<RecyclerView.Adapter> adapters = new ArrayList<>();
    private final Map<RecyclerView.Adapter, RecyclerView.AdapterDataObserver> observers = new HashMap<>();
    private final Map<Integer, Object[]> globalTypes = new HashMap<>();
    private final Map<String, Integer> globalTypeIds = new HashMap<>();

    public ConcatAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder>... adapters) {
        for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter : adapters) {
            addAdapter(adapter);
        }
    }

    // Unlike AndroidX's ConcatAdapter, this one has no removeAdapter, getAdapters or Config.
    // Children can only be added, and view types are always kept apart for each child.
    public boolean addAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        return addAdapter(adapters.size(), adapter);
    }

    public boolean addAdapter(int index, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        if (adapters.contains(adapter)) {
            return false;
        }
        adapters.add(index, adapter);
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(offsetOf(adapter) + positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                int offset = offsetOf(adapter);
                notifyItemMoved(offset + fromPosition, offset + toPosition);
            }
        };
        observers.put(adapter, observer);
        adapter.registerAdapterDataObserver(observer);
        if (adapter.getItemCount() > 0) {
            notifyItemRangeInserted(offsetOf(adapter), adapter.getItemCount());
        }
        return true;
    }

    private int offsetOf(RecyclerView.Adapter adapter) {
        int offset = 0;
        for (RecyclerView.Adapter each : adapters) {
            if (each == adapter) {
                return offset;
            }
            offset += each.getItemCount();
        }
        return offset;
    }

    /** The child adapter holding a global position, and the position within it. */
    private Object[] locate(int position) {
        int remaining = position;
        for (RecyclerView.Adapter adapter : adapters) {
            int count = adapter.getItemCount();
            if (remaining < count) {
                return new Object[]{adapter, remaining};
            }
            remaining -= count;
        }
        throw new IllegalArgumentException("Cannot find wrapper for " + position);
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (RecyclerView.Adapter adapter : adapters) {
            total += adapter.getItemCount();
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        Object[] found = locate(position);
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) found[0];
        int localType = adapter.getItemViewType((Integer) found[1]);
        int adapterIndex = adapters.indexOf(adapter);
        String key = adapterIndex + ":" + localType;
        Integer global = globalTypeIds.get(key);
        if (global == null) {
            global = globalTypeIds.size();
            globalTypeIds.put(key, global);
            globalTypes.put(global, new Object[]{adapter, localType});
        }
        return global;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object[] origin = globalTypes.get(viewType);
        if (origin == null || !adapters.contains(origin[0])) {
            throw new IllegalArgumentException("Cannot find the wrapper for global view type " + viewType);
        }
        return ((RecyclerView.Adapter) origin[0]).createViewHolder(parent, (Integer) origin[1]);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Object[] found = locate(position);
        ((RecyclerView.Adapter) found[0]).bindViewHolderInternal(holder, (Integer) found[1], payloads);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A holder whose binding adapter is null or is this adapter is skipped without error,
        // where AndroidX throws an IllegalStateException. onViewAttachedToWindow,
        // onViewDetachedFromWindow and onFailedToRecycleView are not passed on to the children at
        // all.
        RecyclerView.Adapter owner = holder.getBindingAdapter();
        if (owner != null && owner != this) {
            owner.onViewRecycled(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only the children present at this moment are told. AndroidX's ConcatAdapter also
        // remembers the attached RecyclerView and passes it to adapters added later, which does
        // not happen here.
        for (RecyclerView.Adapter adapter : adapters) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        for (RecyclerView.Adapter adapter : adapters) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
