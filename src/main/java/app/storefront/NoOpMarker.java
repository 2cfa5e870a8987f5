/*
 * Stateless marker subtype, used through the shared INSTANCE.
 */
package app.storefront;

public final class NoOpMarker extends BaseMarker {

    public static final NoOpMarker INSTANCE = new NoOpMarker();
}
