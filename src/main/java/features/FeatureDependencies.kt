package features

/**
 * The insurance feature's dependencies, as the decompiled contract-note graph names them: the same
 * thing as [dependencies.FeatureDependencies], which the contract note API hands out.
 */
interface FeatureDependencies : dependencies.FeatureDependencies
