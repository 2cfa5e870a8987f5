/*
 * Groups staff entries under a section title in a mutable ArrayList.
 */
package app.tips.model

data class StaffSectionModel(
    val title: String,
    val staffList: ArrayList<StaffModel>,
)
