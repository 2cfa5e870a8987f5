package Cq;

import dagger.internal.Provider;

/**
 * A factory that builds its value on each get(); the wiring wraps it in {@link c} or {@link k_2}
 * to keep one instance.
 */
public interface d_2<T> extends Provider<T> {
}
