package secretwordstate

/** Whether the client has a secret word set; null until the secret word workflow told. */
class SecretWordState {
    var isSet: Boolean? = null
}
