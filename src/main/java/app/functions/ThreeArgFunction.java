/*
 * Kotlin Function type for three parameters; it declares no invoke method.
 */
package app.functions;

import kotlin.Function;

public interface ThreeArgFunction<P1, P2, P3, R> extends Function<R> {
}
