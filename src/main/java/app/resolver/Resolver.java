/*
 * Single-method contract that turns a widget load job into a result object.
 */
package app.resolver;

import app.stub2.WidgetLoadJob;

public interface Resolver {
    Object resolve(WidgetLoadJob job);
}
