/*
 * Keeps the service-package flag in one SharedPreferences file, opened once in the constructor
 * through PrefsHolder, so all three methods share that instance. Writes go through
 * PreferenceWriter and clearing goes through PreferenceCleaner, while reads come straight from the
 * preferences.
 */
package app.servicepackage;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PreferenceCleaner;
import app.prefs.PreferenceWriter;

public final class SharedPrefsServicePackageStorage implements ServicePackageStorage
{
    public final PrefsHolder prefsHolder;

    public SharedPrefsServicePackageStorage(Context context)
    {
        prefsHolder = new PrefsHolder(context);
    }

    @Override
    public final void setHasServicePackage(boolean havePackage)
    {
        PreferenceWriter.putBoolean(prefsHolder.prefs, "user_have_service_package", havePackage);
    }

    @Override
    public final boolean hasServicePackage()
    {
        // A missing key, as before the first write, reads as false.
        return prefsHolder.prefs.getBoolean("user_have_service_package", false);
    }

    @Override
    public final void clear()
    {
        PreferenceCleaner.clearAll(prefsHolder.prefs);
    }

    public static final class PrefsHolder
    {
        public final SharedPreferences prefs;

        public PrefsHolder(Context context)
        {
            // Mode 0 is Context.MODE_PRIVATE.
            prefs = context.getSharedPreferences("SERVICE_PACKAGES_PROFILE_PREFS", 0);
        }
    }
}
