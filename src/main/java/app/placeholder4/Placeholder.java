/*
 * Empty final class with no fields, constructors or methods.
 */
package app.placeholder4;

public final class Placeholder {}
