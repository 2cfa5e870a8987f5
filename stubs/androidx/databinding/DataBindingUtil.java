// Stand-in for androidx.databinding.DataBindingUtil (AndroidX databinding runtime, served only as an AAR).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Inflates or binds a layout through the app's mapper ({@link DataBinderMapperImpl}), which
 * builds the layout's generated binding class; remembers the binding of each bound root view.
 */
public class DataBindingUtil {
    public static DataBinderMapperImpl sMapper = new DataBinderMapperImpl();
    private static DataBindingComponent defaultComponent;
    /**
     * Bindings live in this weak map, filled through setBinding; AndroidX stores each binding in a
     * tag on its root view and reads it back from there.
     */
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    private DataBindingUtil() {
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        defaultComponent = component;
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    /**
     * An explicit null component also falls back to the default here; AndroidX passes the given
     * component, null included, straight to the mapper.
     */
    private static DataBindingComponent component(Object component) {
        return component instanceof DataBindingComponent ? (DataBindingComponent) component : defaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent bindingComponent) {
        return inflate(inflater, layoutId, parent, attachToParent, (Object) bindingComponent);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                 boolean attachToParent, Object bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            int added = parent.getChildCount() - startChildren;
            if (added == 1) return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
            View[] children = new View[added];
            for (int i = 0; i < added; i++) children[i] = parent.getChildAt(i + startChildren);
            return bind(bindingComponent, children, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding existing = getBinding(root);
        if (existing != null) return (T) existing;
        Object tag = root.getTag();
        if (!(tag instanceof String)) throw new IllegalArgumentException("View is not a binding layout");
        int layoutId = sMapper.getLayoutId((String) tag);
        if (layoutId == 0) throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        return (T) sMapper.getDataBinder(defaultComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(Object bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(component(bindingComponent), root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(Object bindingComponent, View[] roots, int layoutId) {
        return (T) sMapper.getDataBinder(component(bindingComponent), roots, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        synchronized (BINDINGS) {
            return (T) BINDINGS.get(view);
        }
    }

    static void setBinding(View view, ViewDataBinding binding) {
        synchronized (BINDINGS) {
            BINDINGS.put(view, binding);
        }
    }

    /**
     * This climbs every ancestor until a binding is found; AndroidX's findBinding stops and
     * returns null at a layout root whose tag marks it as unbound.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T findBinding(View view) {
        while (view != null) {
            ViewDataBinding binding = getBinding(view);
            if (binding != null) return (T) binding;
            Object parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, defaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId, DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int count = content.getChildCount();
        if (count == 1) return bind(bindingComponent, content.getChildAt(0), layoutId);
        View[] children = new View[count];
        for (int i = 0; i < count; i++) children[i] = content.getChildAt(i);
        return bind(bindingComponent, children, layoutId);
    }
}
