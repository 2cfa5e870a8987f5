// Stand-in for the minified com.google.android.material.bottomsheet.b (Material Components, served only as
// an AAR): the bottom sheet dialog class as some callers name it.
package com.google.android.material.bottomsheet;

import android.content.Context;

public class b extends BottomSheetDialog {

    public b(Context context) {
        super(context);
    }

    public b(Context context, int theme) {
        super(context, theme);
    }
}
