package resourcevalidator

/** Holds the resource field's [validator], which the field checks its value with and the strategies configure. */
class ResourceValidatorFactory(val validator: ResourceValidator = ResourceValidator())
