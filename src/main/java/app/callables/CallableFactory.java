/*
 * Callable whose every call builds and returns a new PersonalDataAlertPresenter; no instance is
 * kept or reused between calls.
 */
package app.callables;

import java.util.concurrent.Callable;

import personaldata.alert.PersonalDataAlertPresenter;

public final class CallableFactory<V> implements Callable {
    @Override
    public final Object call() {
        return new PersonalDataAlertPresenter();
    }
}
