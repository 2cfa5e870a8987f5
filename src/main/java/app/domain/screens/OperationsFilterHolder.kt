/*
 * Wraps a single operations filter in a holder object.
 */
package app.domain.screens

import YF2.OperationsFilter

class OperationsFilterHolder(val operationsFilter: OperationsFilter)
