/*
 * Defines a click-event type with a single back-click singleton that is compared by type alone.
 */
package app.clicks;

public interface ClickEvent {

    /** Back click event. */
    final class ClickBack implements ClickEvent {
        public static final ClickBack INSTANCE = new ClickBack();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClickBack)) {
                return false;
            }
            // Every ClickBack equals every other one, so any extra instance still compares equal
            // to INSTANCE.
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps hashCode consistent with the type-only equality above.
            return 1261388374;
        }

        @Override
        public final String toString() {
            return "ClickBack";
        }
    }
}
