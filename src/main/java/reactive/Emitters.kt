package reactive

/** Emitters handed to the body of a single made by create. */
class Emitters private constructor() {

    /** Takes the single's one value or its error; the first call wins. */
    interface Emitter<T> {
        fun onSuccess(value: T)
        fun onError(error: Throwable)
    }
}
