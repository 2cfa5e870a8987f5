package bindingsupport;

import android.app.Activity;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the app's data binder mapper for the generated bindings (reading it makes sure the mapper
 * is set up before a binding is built), and sets an activity's content from a binding layout.
 */
public final class BindingMapperHolder {
    public static final DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    public static final DataBinderMapperImpl NoProduct = mapper;

    private BindingMapperHolder() {
    }

    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
