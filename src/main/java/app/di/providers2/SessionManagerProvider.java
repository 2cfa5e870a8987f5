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
        // The session manager is fetched anew on each get, and BB.a.h runs on it before it is
        // returned.
        SessionManager sessionManager = this.component.getSessionManager();
        BB.a.h(sessionManager);
        return sessionManager;
    }
}
