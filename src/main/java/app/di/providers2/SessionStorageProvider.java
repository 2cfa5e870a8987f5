package app.di.providers2;

import sessionapi.SessionApi;
import sessionstorage.SessionStorage;
import dagger.internal.Provider;

public final class SessionStorageProvider implements Provider<SessionStorage> {
    public final SessionApi component;

    public SessionStorageProvider(SessionApi sessionApi) {
        this.component = sessionApi;
    }

    @Override // Provider
    public final SessionStorage get() {
        // The storage is fetched anew on each get, and dagger.internal.Preconditions.checkNotNullFromProvides runs on it before it is returned.
        SessionStorage sessionStorage = this.component.getSessionStorage();
        dagger.internal.Preconditions.checkNotNullFromProvides(sessionStorage);
        return sessionStorage;
    }
}
