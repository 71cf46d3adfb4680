package app.functions;

import kotlin.Function;

/**
 * Function taking no arguments, used for lazy initialisers.
 */
public interface NoArgFunction<R> extends Function<R> {
  R invoke();
}
