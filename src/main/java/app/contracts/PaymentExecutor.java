/*
 * Declares one operation that takes three strings and a Payload and returns an untyped result.
 */
package app.contracts;

import payments.Payload;

public interface PaymentExecutor {

    Object execute(String first, String second, String third, Payload payload);
}
