package app.di.providers2;

import sessionapi.SessionApi;
import sessionmanager.SessionManager;
import dagger.internal.Provider;

public final class SessionManagerProvider implements Provider<SessionManager> {
    public final SessionApi component;

    public SessionManagerProvider(SessionApi sessionApi) {
        this.component = sessionApi;
    }

    @Override // Provider
    public final SessionManager get() {
        // The session manager is fetched anew on each get, and dagger.internal.Preconditions.checkNotNullFromProvides runs on it before it is
        // returned.
        SessionManager sessionManager = this.component.getSessionManager();
        dagger.internal.Preconditions.checkNotNullFromProvides(sessionManager);
        return sessionManager;
    }
}
