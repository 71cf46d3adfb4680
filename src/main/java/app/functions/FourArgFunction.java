/*
 * Kotlin Function type for four parameters; it declares no invoke method.
 */
package app.functions;

import kotlin.Function;

public interface FourArgFunction<P1, P2, P3, P4, R> extends Function<R> {
}
