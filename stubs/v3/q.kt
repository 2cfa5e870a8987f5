// Stand-in for v3.q, a minified event class of the content viewer (a feature the first commit doesn't hold), as
// CompositeLambdaHandler names it: a plain event.
package v3

class q
