/*
 * Empty final class with no fields, methods or behaviour.
 */
package app.placeholder3;

public final class Placeholder {}
