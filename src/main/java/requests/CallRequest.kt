package requests

/** The body of a call that a remote host is asked to answer. */
class CallRequest
