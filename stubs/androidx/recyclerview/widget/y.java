// Stand-in for the minified androidx.recyclerview.widget.y (AndroidX recyclerview, served only as an AAR):
// what a list-backed adapter offers to take a new list (ListAdapter implements it).
package androidx.recyclerview.widget;

import java.util.List;

public interface y<T> {
    void submitList(List<T> list);
}
