package rxfilter

/** A test that an Rx filter keeps an item by. */
fun interface Predicate : io.reactivex.functions.Predicate<Any?>
