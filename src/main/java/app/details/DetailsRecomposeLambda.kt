package app.details

import g4.j_2

/** What a details composable's restart scope runs: the composable again, with its changed flags. */
class DetailsRecomposeLambda(private val changed: Int, private val which: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (which) {
            0 -> Divider(changed or 1, composer as j_2)
        }
        return Unit
    }
}
