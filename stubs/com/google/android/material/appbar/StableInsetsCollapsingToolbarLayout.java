// Stand-in for com.google.android.material.appbar.StableInsetsCollapsingToolbarLayout (a
// CollapsingToolbarLayout variant shipped beside Material, served only as an AAR). Behaves as the plain
// CollapsingToolbarLayout: window insets are not re-applied on every pass.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class StableInsetsCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public StableInsetsCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public StableInsetsCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StableInsetsCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
