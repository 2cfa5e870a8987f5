/*
 * Component built by the education mapper: a place name and optional contexts.
 */
package education.widget

import component.ContractListComponent

data class EducationWidget(
    val placeName: String,
    val contexts: Map<String, String>?
) : ContractListComponent
