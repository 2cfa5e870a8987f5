package resourcevalidation

/** The resource field's rule under the package name the injector configurer imports. */
typealias ResourceValidator = resourcevalidator.ResourceValidator

/** The holder of the resource field's rule under the package name the injector configurer imports. */
typealias ResourceValidatorFactory = resourcevalidator.ResourceValidatorFactory
