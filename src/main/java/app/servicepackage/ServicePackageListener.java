/*
 * A session listener that clears the stored service-package data whenever a state change reports
 * status true. It ignores the state and the third flag, and status false leaves storage untouched.
 */
package app.servicepackage;

import app.session.SessionState;
import app.session.SessionStateListener;

public final class ServicePackageListener implements SessionStateListener
{
    public final SharedPrefsServicePackageStorage storage;

    public ServicePackageListener(SharedPrefsServicePackageStorage storage)
    {
        this.storage = storage;
    }

    @Override
    public final void onStateChanged(SessionState state, boolean status, boolean flag)
    {
        if (status)
        {
            storage.clear();
        }
    }
}
