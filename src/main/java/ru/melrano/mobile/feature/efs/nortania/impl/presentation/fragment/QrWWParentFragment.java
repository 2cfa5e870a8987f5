package ru.melrano.mobile.feature.efs.nortania.impl.presentation.fragment;

import locator.ServiceLocator;

import ru.melrano.mobile.core.activity.CoreFragment;
import ru.melrano.mobile.feature.efs.nortania.api.di.NortaNiaApi;
import ru.melrano.mobile.feature.efs.nortania.impl.di.inner.session.NortaNiaInnerApi;

public abstract class QrWWParentFragment extends CoreFragment {
    public NortaNiaInnerApi innerApi;

    @Override
    public void resolveDependencies() {
        super.resolveDependencies();
        // Subclasses must call this before touching innerApi; this fails unless the located
        // object implements NortaNiaInnerApi.
        this.innerApi = ServiceLocator.get(NortaNiaApi.class, NortaNiaInnerApi.class);
    }
}
