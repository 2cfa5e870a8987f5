/*
 * Holds current and total client counts with voiceOver text; nothing here checks how the two
 * counts relate.
 */
package app.dashboard.model

data class NumberOfClients(
    val currentClients: Int,
    val totalClients: Int,
    val voiceOver: String
) {

    override fun toString(): String {
        return "NumberOfClients(currentClients=$currentClients, totalClients=$totalClients, voiceOver=$voiceOver)"
    }

}
