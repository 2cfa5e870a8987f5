package listitems;

import java.util.Objects;

/** One item of a typed list: items of one type are laid out alike, and equal items share their type. A screen may keep one as its view model (a safe box page, SafeBoxSummaryViewModel). */
public abstract class BaseListItem<T> extends androidx.lifecycle.ViewModel {
    public final T itemType;

    protected BaseListItem(T itemType) {
        this.itemType = itemType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        return Objects.equals(itemType, ((BaseListItem<?>) obj).itemType);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(itemType);
    }
}
