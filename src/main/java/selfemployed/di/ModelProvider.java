/*
 * Dagger factory that returns a new DefaultComponentModule, built on a new ComponentModuleConfig,
 * on each get(); SelfEmployedNorvizoComponent caches one through DoubleCheck.
 */
package selfemployed.di;

import componentmodule.ComponentModule;

import componentmoduleconfig.ComponentModuleConfig;

import componentmoduleimpl.DefaultComponentModule;
import dagger.internal.Factory;

public final class ModelProvider implements Factory<ComponentModule> {
    @Override
    public ComponentModule get() {
        return new DefaultComponentModule(new ComponentModuleConfig());
    }

    public static final class SingletonHolder {
        public static final ModelProvider instance = new ModelProvider();
    }
}
