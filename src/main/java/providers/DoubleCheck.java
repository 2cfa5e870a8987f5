package providers;

/** Keeps the value of a provider once built (the components' single-instance wrapper). */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> cs.a<T> b(cs.a<T> provider) {
        return Cq.c.b(provider);
    }
}
