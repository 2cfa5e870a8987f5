/*
 * Provider that builds a new GovernmentCollapsingScreenFactory on each get call; Holder keeps one
 * shared instance of it.
 */
package app.flows;

import inject.Provider;
import ui.appbar.GovernmentCollapsingScreenFactory;

public final class NotificationsDataFactory implements Provider {
    @Override
    public final Object get() {
        return new GovernmentCollapsingScreenFactory();
    }

    public static final class Holder {

        public static final NotificationsDataFactory instance = new NotificationsDataFactory();
    }
}
