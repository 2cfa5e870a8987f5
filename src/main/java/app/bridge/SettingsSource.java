/*
 * Declares loading, saving a string with two flags, and asynchronously listing storefronts.
 */
package app.bridge;

import async.Operation;

public interface SettingsSource {
    Operation load();
    Operation save(String value, boolean firstFlag, boolean secondFlag);
    io.reactivex.Single<java.util.List<model.Storefront>> loadStorefronts();
}
