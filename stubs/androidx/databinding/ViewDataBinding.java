// Stand-in for androidx.databinding.ViewDataBinding (AndroidX databinding runtime, served only as an AAR).
package androidx.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

/**
 * The base of generated data bindings. It finds the views of a layout by their binding tags and
 * ids ({@link #mapBindings}), watches the LiveData and Observable values the binding reads (a
 * change marks the binding dirty through onFieldChange and schedules a rebind on the main thread)
 * and runs executeBindings when bindings are pending, only while its lifecycle owner is started.
 *
 * <p>Generated code reaches it by two sets of names: the plain ones (executeBindings,
 * setVariable, requestRebind...) and minified ones (K, F2, t1...). Each pair of overridable hooks
 * calls through to the other, so a subclass may override either name.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    /** Minified SDK_INT. */
    public static final int o = SDK_INT;
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    /** Minified mRoot. */
    protected final View e;
    protected final Object mBindingComponent;
    private final Listener[] localFieldListeners;
    private boolean pendingRebind;
    private boolean executing;
    private boolean inRegistration;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver onStartObserver;
    /** The binding this one is included in; it runs this one's bindings. */
    public ViewDataBinding mContainingBinding;
    /** Minified mContainingBinding. */
    public ViewDataBinding k;

    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = bindingComponent;
        this.root = root;
        this.e = root;
        this.localFieldListeners = new Listener[localFieldCount];
    }

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this((Object) bindingComponent, root, localFieldCount);
    }

    @Override
    public View getRoot() {
        return root;
    }

    private ViewDataBinding containing() {
        return mContainingBinding != null ? mContainingBinding : k;
    }

    // ---- hooks written by generated code, under either name

    private boolean inExecute;
    private boolean inPending;
    private boolean inInvalidate;
    private boolean inVariable;

    protected void executeBindings() {
        if (inExecute) return;
        inExecute = true;
        try {
            K();
        } finally {
            inExecute = false;
        }
    }

    /** Minified executeBindings. */
    public void K() {
        if (inExecute) return;
        inExecute = true;
        try {
            executeBindings();
        } finally {
            inExecute = false;
        }
    }

    public boolean hasPendingBindings() {
        if (inPending) return false;
        inPending = true;
        try {
            return t0();
        } finally {
            inPending = false;
        }
    }

    /** Minified hasPendingBindings. */
    public boolean t0() {
        if (inPending) return false;
        inPending = true;
        try {
            return hasPendingBindings();
        } finally {
            inPending = false;
        }
    }

    public void invalidateAll() {
        if (inInvalidate) return;
        inInvalidate = true;
        try {
            t1();
        } finally {
            inInvalidate = false;
        }
    }

    /** Minified invalidateAll. */
    public void t1() {
        if (inInvalidate) return;
        inInvalidate = true;
        try {
            invalidateAll();
        } finally {
            inInvalidate = false;
        }
    }

    public boolean setVariable(int variableId, Object value) {
        if (inVariable) return false;
        inVariable = true;
        try {
            return F2(variableId, value);
        } finally {
            inVariable = false;
        }
    }

    /** Minified setVariable. */
    public boolean F2(int variableId, Object value) {
        if (inVariable) return false;
        inVariable = true;
        try {
            return setVariable(variableId, value);
        } finally {
            inVariable = false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // ---- rebinding

    /** Schedules executePendingBindings on the main thread (the containing binding's, if any). */
    public void requestRebind() {
        ViewDataBinding parent = containing();
        if (parent != null) {
            parent.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        MAIN.post(rebindRunnable);
    }

    /** Runs the pending bindings now (through the containing binding, if any). */
    public void executePendingBindings() {
        ViewDataBinding parent = containing();
        if (parent == null) executeBindingsInternal();
        else parent.executePendingBindings();
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    public void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    public void unbind() {
        for (int i = 0; i < localFieldListeners.length; i++) unregisterFrom(i);
    }

    // ---- lifecycle owner

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    private boolean inOwner;

    /** Observes LiveData with this owner, and binds only while it is started. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (!inOwner && owner != null) {
            D2(owner);
            return;
        }
        setOwnerInternal(owner);
    }

    /** Minified setLifecycleOwner. */
    public void D2(LifecycleOwner owner) {
        boolean outer = !inOwner;
        inOwner = true;
        try {
            setLifecycleOwner(owner);
        } finally {
            if (outer) inOwner = false;
        }
    }

    private void setOwnerInternal(LifecycleOwner owner) {
        if (lifecycleOwner == owner) return;
        if (lifecycleOwner != null && onStartObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStartObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (onStartObserver == null) {
                onStartObserver = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) executePendingBindings();
                };
            }
            owner.getLifecycle().addObserver(onStartObserver);
        }
        for (Listener listener : localFieldListeners) {
            if (listener != null) listener.setLifecycleOwner(owner);
        }
    }

    // ---- watched fields

    private abstract class Listener {
        final int localFieldId;
        Object target;

        Listener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        abstract void start();

        abstract void stop();

        void setLifecycleOwner(LifecycleOwner owner) {
        }

        void changed(Object sender, int fieldId) {
            if (inRegistration) return;
            if (onFieldChange(localFieldId, sender, fieldId)) requestRebind();
        }
    }

    private final class LiveDataListener extends Listener implements Observer<Object> {
        private LifecycleOwner observingWith;

        LiveDataListener(int localFieldId) {
            super(localFieldId);
        }

        @SuppressWarnings("unchecked")
        private androidx.lifecycle.LiveData<Object> live() {
            return (androidx.lifecycle.LiveData<Object>) target;
        }

        @Override
        void start() {
            LifecycleOwner owner = lifecycleOwner;
            if (owner != null) {
                observingWith = owner;
                live().observe(owner, this);
            }
        }

        @Override
        void stop() {
            live().removeObserver(this);
            observingWith = null;
        }

        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
            if (observingWith == owner) return;
            live().removeObserver(this);
            observingWith = owner;
            if (owner != null) live().observe(owner, this);
        }

        @Override
        public void onChanged(Object value) {
            changed(target, 0);
        }
    }

    private final class ObservableListener extends Listener {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(sender, propertyId);
            }
        };

        ObservableListener(int localFieldId) {
            super(localFieldId);
        }

        @Override
        void start() {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void stop() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    public boolean unregisterFrom(int localFieldId) {
        Listener listener = localFieldListeners[localFieldId];
        if (listener == null) return false;
        listener.stop();
        localFieldListeners[localFieldId] = null;
        return true;
    }

    private boolean register(int localFieldId, Object target, boolean liveData) {
        if (target == null) return unregisterFrom(localFieldId);
        Listener current = localFieldListeners[localFieldId];
        if (current != null && current.target == target) return false;
        unregisterFrom(localFieldId);
        Listener listener = liveData ? new LiveDataListener(localFieldId) : new ObservableListener(localFieldId);
        listener.target = target;
        localFieldListeners[localFieldId] = listener;
        inRegistration = true;
        try {
            listener.start();
        } finally {
            inRegistration = false;
        }
        return true;
    }

    /** Watches the LiveData read into local field {@code localFieldId}; null stops watching. */
    public boolean updateLiveDataRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return register(localFieldId, observable, true);
    }

    /** Minified updateLiveDataRegistration. */
    public boolean H2(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** Watches the Observable read into local field {@code localFieldId}; null stops watching. */
    public boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable, false);
    }

    // ---- finding views

    /** Index-aligned descriptions of the layouts included under each bound view group. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Minified IncludedLayouts; {@code a} is setIncludes. */
    public static class e extends IncludedLayouts {
        public e(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    /**
     * The layout's views, in binding order: a view tagged {@code binding_N} (or the root tagged
     * {@code layout/name_N}) goes to index N, a view whose id is in {@code viewsWithIds} to the
     * index given there, and an included layout's root is bound with its own binding class.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(Object bindingComponent, View[] roots, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static int parseTagInt(String tag, int start) {
        int result = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') return -1;
            result = result * 10 + (c - '0');
        }
        return start < tag.length() ? result : -1;
    }

    private static void mapBindings(Object component, View view, Object[] bindings, IncludedLayouts includes,
                                    SparseIntArray viewsWithIds, boolean isRoot) {
        if (DataBindingUtil.getBinding(view) != null) return;
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            int index = underscore > 0 ? parseTagInt(tag, underscore + 1) : -1;
            if (index >= 0 && index < bindings.length) {
                if (bindings[index] == null) bindings[index] = view;
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (index >= 0 && index < bindings.length) {
                if (bindings[index] == null) bindings[index] = view;
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
                    String name = childTag.substring(slash + 1, childTag.length() - 2);
                    String[] layouts = includes.layouts[indexInIncludes];
                    for (int j = minInclude; j < layouts.length; j++) {
                        if (name.equals(layouts[j])) {
                            int index = includes.indexes[indexInIncludes][j];
                            int layoutId = includes.layoutIds[indexInIncludes][j];
                            bindings[index] = DataBindingUtil.bind(component, child, layoutId);
                            minInclude = j + 1;
                            isInclude = true;
                            break;
                        }
                    }
                }
            }
            if (!isInclude) mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Marks {@code view} as the root of this binding, so DataBindingUtil.getBinding finds it. */
    public void setRootTag(View view) {
        DataBindingUtil.setBinding(view, this);
    }

    public void setRootTag(View[] views) {
        for (View view : views) DataBindingUtil.setBinding(view, this);
    }

    // ---- static helpers of generated code

    public static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                   ViewGroup parent, boolean attachToParent,
                                                                   Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static int getBuildSdkInt() {
        return SDK_INT;
    }

    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static ColorStateList getColorStateListFromResource(View view, int resourceId) {
        return view.getContext().getColorStateList(resourceId);
    }

    public static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    public static double safeUnbox(Double value) {
        return value == null ? 0d : value;
    }

    public static char safeUnbox(Character value) {
        return value == null ? '\u0000' : value;
    }

    public static short safeUnbox(Short value) {
        return value == null ? 0 : value;
    }

    public static byte safeUnbox(Byte value) {
        return value == null ? 0 : value;
    }
}
