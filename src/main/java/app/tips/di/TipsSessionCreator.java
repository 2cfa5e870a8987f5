/*
 * Creates a TipsSession for the string id it receives.
 */
package app.tips.di;

import session.TipsSession;

public interface TipsSessionCreator {
    TipsSession createSession(String accountContextId);
}
