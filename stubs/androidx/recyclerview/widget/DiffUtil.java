// Stand-in for androidx.recyclerview.widget.DiffUtil (AndroidX recyclerview, served only as an AAR).
package androidx.recyclerview.widget;

public class DiffUtil {

    private DiffUtil() {
    }

    /** Tells whether two items stand for the same entry and whether their shown contents are equal. */
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }
}
