/*
 * Produces a RendererSet holding a single StepRenderer. Each get() builds a new set, and
 * SingletonHolder supplies the one shared factory instance.
 */
package insurance.serviceoperation.di;

import rendering.RendererSet;
import rendering.RendererSets;

import steps.StepRenderer;

import java.util.HashSet;
import java.util.Set;
import dagger.internal.Factory;

public final class SharedSetProvider implements Factory<RendererSet> {
    @Override
    public RendererSet get() {
        Set components = new HashSet();
        components.add(new StepRenderer());
        Set tRenderers = components;
        return RendererSets.of(tRenderers);
    }

    /**
     * JVM class initialization creates the instance lazily, on first access to this holder.
     */
    public static final class SingletonHolder {
        public static final SharedSetProvider instance = new SharedSetProvider();
    }
}
