/*
 * Bridges an Rx single to two callbacks, keeping the upstream disposable in its own atomic slot,
 * which subscription, completion and disposal all share.
 */
package observers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes a single, handing its value to onSuccess and its error to onError; disposing it
 * cancels the subscription.
 */
public final class CallbackObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

    private final Consumer<? super T> onSuccess;
    private final Consumer<? super Throwable> onError;

    public CallbackObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first disposable; if the slot is already filled, the new one is
        // disposed instead.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        // Marking the slot disposed before the callback makes isDisposed report true once a result
        // has arrived.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Exception e) {
            // Consumer.accept may throw checked exceptions, so any that it throws leaves this
            // method wrapped as an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(error);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
