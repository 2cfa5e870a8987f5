// Stand-in for androidx.databinding.BaseObservable (AndroidX databinding, served only as an AAR).
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/** An {@link Observable} that tells its callbacks which property changed (0 for all). */
public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> callbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) callbacks = new ArrayList<>();
            if (!callbacks.contains(callback)) callbacks.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks != null) callbacks.remove(callback);
        }
    }

    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> snapshot;
        synchronized (this) {
            if (callbacks == null) return;
            // A callback removed while this loop runs is still called from the copy, unlike
            // AndroidX, whose registry skips callbacks removed mid-notification.
            snapshot = new ArrayList<>(callbacks);
        }
        for (OnPropertyChangedCallback callback : snapshot) callback.onPropertyChanged(this, fieldId);
    }
}
