/*
 * Holds a note with a title, a description and a list of conditions, each with optional texts,
 * ordered steps and contact phones.
 */
package app.note

data class InsuranceNote(
    val title: String,
    val description: String,
    val conditions: ArrayList<Condition>
) {

    data class Condition(
        val title: String?,
        val description: String?,
        val steps: ArrayList<Step>,
        val phones: ArrayList<Phone>,
    )

    /**
     * Only the number is required, and the label may be null.
     */
    data class Phone(
        val number: String,
        val title: String?,
    )

    data class Step(
        val title: String,
        val description: String?,
    )

}
