package reactive

/** A listener told of an event with two arguments. */
fun interface TwoArgListener<A, B> {
    fun onEvent(args1: A, args2: B)
}
