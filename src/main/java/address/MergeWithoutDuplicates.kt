/*
 * Merges two text source lists, clicks first, then links not equal to any click.
 */
package address

internal class MergeWithoutDuplicates {
    operator fun invoke(links: List<TextSource>?, clicks: List<TextSource>?): List<TextSource> {
        return arrayListOf<TextSource>().apply {
            addAll(clicks.orEmpty())

            links.orEmpty().forEach {
                // Null clicks admit every link; repeats within links stay.
                if (clicks?.contains(it) != true) {
                    add(it)
                }
            }
        }
    }
}
