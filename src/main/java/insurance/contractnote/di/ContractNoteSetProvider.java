/*
 * Supplies feature dependencies built from a set that holds one step renderer. Each get call makes
 * a new set and a new renderer, and InstanceHolder keeps one shared provider that the module uses.
 */
package insurance.contractnote.di;

import inject.Provider;

import java.util.HashSet;
import java.util.Set;

import steps.StepRenderer;

import features.FeatureDependencies;

import features.FeatureDependenciesFactory;

public final class ContractNoteSetProvider implements Provider<FeatureDependencies> {
    @Override
    public final FeatureDependencies get() {
        Set steps = new HashSet();
        steps.add(new StepRenderer());
        return FeatureDependenciesFactory.create(steps);
    }

    public static final class InstanceHolder {
        public static final ContractNoteSetProvider instance = new ContractNoteSetProvider();
    }
}
