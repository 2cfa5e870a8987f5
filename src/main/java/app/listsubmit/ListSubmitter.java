package app.listsubmit;

import androidx.recyclerview.widget.ListAdapter;

import app.pointofsale.terms.PosTermAdapter;

import java.util.List;

import observable.ValueChangeListener;

/**
 * Передаёт новый список в адаптер при изменении значения.
 *
 * @param <T> Тип значения.
 */
public final class ListSubmitter<T> implements ValueChangeListener {

    public final PosTermAdapter updater;

    /**
     * Конструктор.
     *
     * @param updater Адаптер, получающий новый список.
     */
    public ListSubmitter(PosTermAdapter updater) {
        this.updater = updater;
    }

    /**
     * Only the new value is used and oldValue is ignored. The cast below is unchecked, so a new
     * value that is not a List throws ClassCastException. A null value is skipped, which leaves
     * the adapter's current list in place.
     */
    @Override
    public void onChanged(Object oldValue, Object newValue) {
        List list = (List) newValue;
        if (list != null) {
            ((ListAdapter) updater).submitList(list);
        }
    }
}
