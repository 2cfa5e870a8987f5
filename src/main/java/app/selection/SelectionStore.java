/*
 * Set of selected string keys that can be added to, read and cleared.
 */
package app.selection;

import java.util.Set;

public interface SelectionStore {
    void clear();
    Set<String> selectedKeys();
    void select(String key);
}
