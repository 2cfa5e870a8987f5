package inject;

/** Receives a value once it is made: the view model factory hands each new view model to one. */
public interface Consumer<T> {
    void accept(T value);
}
