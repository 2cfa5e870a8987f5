package confirmation

import app.identity.IdNumberModel

/**
 * One cell of a confirmation code row: a typed digit (selected) or an empty place. The code's
 * elements are the id-number cells that [app.instances.CodeElementFactory] builds.
 */
typealias CodeElement = IdNumberModel
