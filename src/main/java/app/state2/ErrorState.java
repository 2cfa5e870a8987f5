/*
 * Stateless error state: any two ErrorState instances compare equal, the constant hash code keeps
 * hashing consistent with that equality, and toString gives "Error".
 */
package app.state2;

public final class ErrorState extends ContentState {

    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -632026493;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
