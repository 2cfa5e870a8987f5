package app.actions

/** What a statements hint's button runs (see [app.lorrorex.LorroRexContent]): the [action] it was made with. */
class LorroRexClickAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
