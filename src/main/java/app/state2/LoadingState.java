/*
 * Stateless loading state: equals treats every LoadingState as equal, so a fresh instance matches
 * INSTANCE, and the fixed hash code keeps hashed collections consistent with that.
 */
package app.state2;

public final class LoadingState extends ContentState {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 28567287;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
