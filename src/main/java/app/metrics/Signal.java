package app.metrics;

/**
 * A value one signal source produces for an ad request.
 */
public interface Signal {
}
