// Stand-in for aE5.m, a minified class of the app's build that the point-of-sale workflow's
// callbacks import; nothing of it is called.
package aE5

class m
