package BB;

/**
 * Null checks the components run on what a provider or a feature API hands them: a null there
 * is a wiring error and fails at once.
 */
public final class a {
    private a() {
    }

    /** Checks a value that a provides-method returned. */
    public static void h(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /** Checks a value that a component method returned. */
    public static void i(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    }
}
