package ru.melrano.mobile.common.loans.api.models.domain;

import java.util.Objects;

/**
 * One row of the loans section: its content and the class that says what kind of row it is (a
 * loan, an order, a warning, an action...).
 */
public class LoanSectionItem<T> {
    public final Class<? extends T> itemClass;
    public final T value;

    public LoanSectionItem(Class<? extends T> itemClass, T value) {
        this.itemClass = itemClass;
        this.value = value;
    }

    public Class<? extends T> getItemClass() {
        return itemClass;
    }

    public T getItem() {
        return value;
    }

    public T getContent() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoanSectionItem)) return false;
        LoanSectionItem<?> that = (LoanSectionItem<?>) o;
        return Objects.equals(itemClass, that.itemClass) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemClass, value);
    }
}
