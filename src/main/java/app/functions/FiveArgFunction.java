/*
 * Kotlin Function type for five parameters; it declares no invoke method.
 */
package app.functions;

import kotlin.Function;

public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends Function<R> {
}
