package checks;

/**
 * Null checks that the feature components run on each value a dependency or a provides-method
 * hands them: a null there is a wiring error and fails at once with a message saying where.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Required value was null");
        }
    }

    public static void checkNotNullFromComponent(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    }

    public static void checkFromComponent(Object value) {
        checkNotNullFromComponent(value);
    }

    public static void checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void checkFromProvider(Object value) {
        checkNotNullFromProvides(value);
    }

    public static void checkProvided(Object value) {
        checkNotNullFromProvides(value);
    }

    public static void checkCreated(Object value) {
        if (value == null) {
            throw new NullPointerException("Factory created null");
        }
    }
}
