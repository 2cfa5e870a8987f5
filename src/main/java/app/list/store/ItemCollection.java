/*
 * Contract for a collection of EfsBean items that can be counted and replaced.
 */
package app.list.store;

import java.util.List;

import listitem.EfsBean;

public interface ItemCollection {
    int count();

    boolean hasItems();

    boolean isEmpty();

    void setItems(List<? extends EfsBean> list, boolean refresh);
}
