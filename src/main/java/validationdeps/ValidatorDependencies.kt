package validationdeps

import validation.Validator

/** What a feature component takes from the app to get its [Validator]. */
interface ValidatorDependencies {
    fun getValidator(): Validator<*, *>
}
