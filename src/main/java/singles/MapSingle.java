/*
 * A Single that, on each subscription, maps the source's success value through the mapper and
 * passes errors on, by delegating to the source's own map operator.
 */
package singles;

import io.reactivex.SingleObserver;
import io.reactivex.functions.Function;
import io.reactivex.Single;

/** The source single's value mapped by the function (map). */
public final class MapSingle<T, R> extends Single<R> {

    private final Single<T> source;
    private final Function<? super T, ? extends R> mapper;

    public MapSingle(Single<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        source.map(mapper).subscribe(observer);
    }
}
