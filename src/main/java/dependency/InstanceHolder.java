package dependency;

/** Holds one instance that a component made when it was built. */
public final class InstanceHolder {
    public final Object instance;

    private InstanceHolder(Object instance) {
        this.instance = instance;
    }

    public static InstanceHolder of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceHolder(instance);
    }
}
