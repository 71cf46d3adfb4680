// Stand-in for the ads SDK's object wrapper; holds the value it is handed.
package wrapper;

public class ObjectWrapper<T> {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}
