// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (AndroidX lifecycle-viewmodel, served only as an AAR).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** An owner that says which factory builds its view models when none is given. */
public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    default CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
