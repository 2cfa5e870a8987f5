package inner

/**
 * The autopayments feature's module-internal dependencies, which its component builds afresh on
 * each request (the callers read none of its members yet).
 */
class InnerDependencies
