package app.feature.card;

public final class Flags {
    /**
     * Public and mutable; false until set, because Java defaults booleans to false.
     */
    public boolean enabled;
}
