package app.di.providers2;

import sessionapi.SessionApi;
import sessionmanager.SessionManager;

public final class SessionManagerProvider implements cs.a<SessionManager> {
    public final SessionApi component;

    public SessionManagerProvider(SessionApi sessionApi) {
        this.component = sessionApi;
    }

    @Override // cs.a
    public final SessionManager get() {
        // The session manager is fetched anew on each get, and BB.a.h runs on it before it is
        // returned.
        SessionManager sessionManager = this.component.getSessionManager();
        BB.a.h(sessionManager);
        return sessionManager;
    }
}
