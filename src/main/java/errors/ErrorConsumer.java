package errors;

import io.reactivex.functions.Consumer;

/** Hands a request's error to its view model. */
public final class ErrorConsumer implements Consumer<Throwable> {

    /** A view model that is told of its requests' errors. */
    public interface Target {
        void onError(Throwable error);
    }

    private final Target target;
    private final int id;

    public ErrorConsumer(Target target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        target.onError(error);
    }
}
