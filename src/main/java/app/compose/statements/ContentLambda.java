/*
 * A shared, stateless Function2 that draws nothing: it calls e() on the composer only when the
 * flags' low two bits equal 2 and a() returns true.
 */
package app.compose.statements;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public static final ContentLambda instance = new ContentLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.a()) {
            composer.e();
        }
        return Unit.INSTANCE;
    }
}
