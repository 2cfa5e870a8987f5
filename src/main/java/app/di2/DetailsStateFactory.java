/*
 * Produces the fragment callback: each get() returns a new ContractPaymentsNavigator typed as
 * FragmentCallback, and the stateless factory is reused via InstanceHolder.INSTANCE.
 */
package app.di2;

import factory.InstanceFactory;
import app.fragments.ContractPaymentsNavigator;
import app.fragments.FragmentCallback;

public final class DetailsStateFactory implements InstanceFactory<FragmentCallback> {

    @Override
    public final FragmentCallback get() {
        return new ContractPaymentsNavigator();
    }

    public static final class InstanceHolder {
        public static final DetailsStateFactory INSTANCE = new DetailsStateFactory();
    }

}
