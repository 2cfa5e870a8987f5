/*
 * Two-case result type: Left holds a Failure, and Right holds a value of the first type parameter
 * A. Callers tell the cases apart by their subclass.
 */
package expenses.remote;

import failures.Failure;

public abstract class Either<A, B> {

    public static final class Left<A, B> extends Either<A, B> {

        public final Failure value;

        public Left(Failure failure) {
            this.value = failure;
        }
    }

    public static final class Right<A, B> extends Either<A, B> {

        public final A value;

        public Right(A value) {
            this.value = value;
        }
    }
}
