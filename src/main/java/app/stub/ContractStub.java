/*
 * Declares an empty final class with no fields or methods.
 */
package app.stub;

public final class ContractStub
{
}
