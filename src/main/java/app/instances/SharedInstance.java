/*
 * Holds one shared InstanceContract implementation, reached through the static INSTANCE field.
 */
package app.instances;

import app.contract.InstanceContract;

public final class SharedInstance implements InstanceContract {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
