/*
 * Holds one staff entry: QR id, names, vacation text and image URL.
 */
package app.tips.model

data class StaffModel(
    val qrId: String,
    val firstName: String,
    val secondName: String,
    val vacation: String,
    val imageUrl: String,
)
