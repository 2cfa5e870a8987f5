package app.feature.card;

public final class Flags {
    /**
     * Public and mutable; false until set, because Java defaults booleans to false.
     */
    public boolean enabled;

    /** The fines lists read {@link #enabled} as "the fines must be read again". */
    public boolean isUpdateRequired() {
        return enabled;
    }

    public void setUpdateRequired(boolean updateRequired) {
        enabled = updateRequired;
    }
}
