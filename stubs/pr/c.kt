// Stand-in for pr.c, a minified loading-state class (of a feature the first commit doesn't hold), as
// CompositeLambdaHandler names it: a plain value.
package pr

class c
