/*
 * Kotlin Function type whose invoke takes a P1 and a P2 and returns R.
 */
package app.functions;

import kotlin.Function;

public interface TwoArgFunction<P1, P2, R> extends Function<R> {
  R invoke(P1 p1, P2 p2);
}
