package transformers

import io.reactivex.SingleTransformer

/** Gives the transformer that puts a single's work on its background thread and its result on the main one. */
interface TransformerProvider {
    fun <T> provide(): SingleTransformer<T, T>
}
