// Stand-in for the ads SDK's internal lazy provider; the implementer supplies the behaviour.
package internal;

public interface LazyProvider<T> {
    T get();
}
