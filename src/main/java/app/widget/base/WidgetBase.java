/*
 * Base for views built from card data. A subclass supplies the layout, sets up its view and binds
 * data, while the host sets the view, initialized, the listener and the removal callback that the
 * methods here read. Removal runs the callback at most once. Hiding shrinks the view to zero size
 * and then removes it.
 */
package app.widget.base;

import app.structure.CardModel;

import removal.RemoveSelfCallback;

import analytics.event.SourceBase;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import widgetevents.WidgetEventListener;

public abstract class WidgetBase<TWidgetData extends CardModel> {
    public WidgetEventListener dataListener;
    public boolean initialized = false;
    public LifecycleOwner lifecycleOwner;
    public RemoveSelfCallback removeCallback;
    public boolean removed;
    public View view;

    public interface WidgetFactory<T extends CardModel> {
        WidgetBase<T> create();
    }

    public abstract void bind(TWidgetData tWidgetData);

    public abstract int getLayoutResId();

    public abstract void initView(View view);

    public void onDetach() {
    }

    public void onStart() {
    }

    public final View getView() {
        // The view is handed out only once initialized is true; before that the call throws
        // instead of returning null.
        if (this.initialized) {
            return this.view;
        }
        throw new IllegalStateException("у ConstructorWidget не был вызван метод init(...)");
    }

    public final void remove() {
        // Later calls return early, so the callback never runs twice.
        if (this.removed) {
            return;
        }
        this.removed = true;
        RemoveSelfCallback callback = this.removeCallback;
        if (callback == null) {
            throw new IllegalStateException("у ConstructorWidget еще не был установлен mRemoveSelfCallback");
        }
        callback.run();
    }

    public final void hideView() {
        // Requires the view and its layout params to exist. The params are changed in place and
        // then set again so the zero size takes effect.
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        this.view.setLayoutParams(layoutParams);
        remove();
    }

    public final void notifyChanged(SourceBase sourceBase) {
        WidgetEventListener listener = this.dataListener;
        // With no listener set, the change is dropped silently.
        if (listener != null) {
            listener.apply(sourceBase);
        }
    }

    /** The widget's content changed: lays it out again, so that its height follows the content. */
    public final void triggerHeightChangedIfNeeded() {
        if (this.view != null) {
            this.view.requestLayout();
        }
    }
}
