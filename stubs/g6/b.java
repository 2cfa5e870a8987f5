// Stand-in for androidx.databinding.DataBinderMapper in its minified form (AndroidX databinding runtime, served only as an AAR).
package g6;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Minified DataBinderMapper: subclasses write {@code a} (dependencies), {@code b} (binding for a
 * view) and {@code c} (binding for several root views); the plain names call them.
 */
public abstract class b extends DataBinderMapper {
    public List<b> a() {
        return Collections.emptyList();
    }

    public ViewDataBinding b(c component, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding c(c component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return b(bindingComponent, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return c(bindingComponent, views, layoutId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(a());
    }
}
