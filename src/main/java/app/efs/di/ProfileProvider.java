/*
 * A Dagger provider that reads the ProfileManager from CoreApi on each get. If the API returns
 * null it throws NullPointerException instead of passing the null on.
 */
package app.efs.di;

import app.core.api.CoreApi;
import app.core.manager.ProfileManager;
import dagger.internal.Provider;

public final class ProfileProvider
implements Provider<ProfileManager> {
    public final CoreApi api;

    public ProfileProvider(CoreApi api) {
        this.api = api;
    }

    @Override
    public final ProfileManager get() {
        ProfileManager profileManager = this.api.getProfileManager();
        dagger.internal.Preconditions.checkNotNullFromProvides(profileManager);
        return profileManager;
    }
}
