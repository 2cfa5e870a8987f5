package app.action

/** An action a screen hands to its widgets' presenters; [type] tells its kind (an [UpdateAction] is 5). */
interface Action {
    val type: Int

    /** [type] under the name some presenters call. */
    fun type(): Int = type
}
