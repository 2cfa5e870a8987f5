/*
 * Binds the generic response type to the subsection combo payload.
 */
package app.tax.subsection

import response.ResponseType

class ComboResponseBase : ResponseType<SubsectionComboResponse>()
