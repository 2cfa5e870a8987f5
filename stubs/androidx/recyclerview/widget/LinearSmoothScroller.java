// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller (AndroidX recyclerview, served only as an AAR).
// Scrolls its list to the target position, aligned as its snap preference says.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {

    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;
    public static final int SNAP_TO_ANY = 0;

    public LinearSmoothScroller(Context context) {
    }

    public int getVerticalSnapPreference() {
        return SNAP_TO_ANY;
    }

    public int getHorizontalSnapPreference() {
        return SNAP_TO_ANY;
    }
}
