package singles;

import io.reactivex.SingleObserver;
import io.reactivex.functions.Function;
import io.reactivex.y;

/** The source single's value mapped by the function (map). */
public final class MapSingle<T, R> extends y<R> {

    private final y<T> source;
    private final Function<? super T, ? extends R> mapper;

    public MapSingle(y<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        source.toSingle().map(mapper).subscribe(observer);
    }
}
