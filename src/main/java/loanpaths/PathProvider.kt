package loanpaths

import app.loan.ApiPathKey

/** The loan feature's server paths and workflow names, by [ApiPathKey]. */
interface PathProvider {
    fun getPath(key: ApiPathKey): String

    /** The path of [key] read under one of its options ([optionKey]). */
    fun getPathWithOption(key: ApiPathKey, optionKey: String): String

    /** The same as [getPathWithOption]; the loan loaders name the option in the call. */
    fun getPath(key: ApiPathKey, optionKey: String): String = getPathWithOption(key, optionKey)

    fun getFlowName(key: ApiPathKey): String

    fun getFlowPath(key: ApiPathKey): String

    fun getFeatureOption(key: ApiPathKey, optionKey: String): String

    fun getAnimationUrl(): String

    fun getLoanListPath(): String
}
