package callbacks

/** What a list of cards does when one of them, [item], is tapped. */
fun interface MemberFilter {
    operator fun invoke(item: Any)
}
