package gateway

/** The network gateway a workflow factory sends its requests through. */
interface Gateway
