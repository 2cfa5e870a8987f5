package factory;

/** A factory of one kind of value, shared through its InstanceHolder; each get() builds one. */
public interface InstanceFactory<T> extends Cq.d_2<T> {
}
