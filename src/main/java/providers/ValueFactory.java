package providers;

/** A factory of one value for a component's wiring; each get() builds it. */
public interface ValueFactory<T> extends Cq.d_2<T> {
}
