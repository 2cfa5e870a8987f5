package fieldset

/** What the field-set widgets of a workflow read their data through; the type resolvers are registered with it. */
interface FieldSetDataProvider
