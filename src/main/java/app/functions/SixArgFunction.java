/*
 * Kotlin Function type for six parameters; it declares no invoke method.
 */
package app.functions;

import kotlin.Function;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
}
