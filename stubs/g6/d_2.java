// Stand-in for androidx.databinding.DataBindingUtil in its minified form (AndroidX databinding runtime, served only as an AAR).
package g6;

import android.app.Activity;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Minified DataBindingUtil: {@code a} is the app's mapper, {@code c} is setContentView. */
public final class d_2 {
    public static DataBinderMapperImpl a = DataBindingUtil.sMapper;

    private d_2() {
    }

    public static ViewDataBinding c(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
