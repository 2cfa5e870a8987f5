// Stand-in for wr.h, a minified rxjava 2 class of the app's build (RxJava, outside library): the single's
// observer that hands the value and the error to two consumers (ConsumerSingleObserver), over the real
// rxjava 2.2.21. Its one caller, the safe box office search, observes lists of map objects with it,
// so the stand-in is of that type (the lambda that it is given names no type of its own).
package wr;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import java.util.List;
import ru.melrano.mobile.core.maps.objects.MapObject;

/** Hands the found map objects to [onSuccess] and a failure to [onError]; disposable. */
public class h implements SingleObserver<List<MapObject<?>>>, Disposable {
    private final ConsumerSingleObserver<List<MapObject<?>>> observer;

    public h(Consumer<? super List<MapObject<?>>> onSuccess, Consumer<? super Throwable> onError) {
        observer = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(List<MapObject<?>> value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
