/*
 * Kotlin Function type whose invoke takes one P1 and returns R.
 */
package app.functions;

import kotlin.Function;

public interface OneArgFunction<P1, R> extends Function<R> {
  R invoke(P1 p1);
}
