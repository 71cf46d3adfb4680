/*
 * Zero-parameter Kotlin Function0 type that restates invoke as returning R.
 */
package app.functions;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction<R> extends Function0<R> {
  R invoke();
}
