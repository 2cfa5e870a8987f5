/*
 * Stateless success state: every SuccessState equals every other, including INSTANCE; the fixed
 * hash code agrees with that equality, and toString prints "Success".
 */
package app.state2;

public final class SuccessState extends ContentState {

    public static final SuccessState INSTANCE = new SuccessState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2119714238;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
