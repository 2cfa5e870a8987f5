package input

/** A widget that keeps its input in a state object; its callers cast what it answers to [InputState]. */
interface InputStateOwner {
    fun getState(): Any?
}
