// Stand-in for the protobuf-lite message builder: copies the message before changing a built one.
package internal;

import java.util.function.UnaryOperator;

public class MessageBuilder<T> {
    public boolean isBuilt;
    public T instance;
    private final UnaryOperator<T> copier;

    public MessageBuilder(T instance, UnaryOperator<T> copier) {
        this.instance = instance;
        this.copier = copier;
    }

    /**
     * Copies on every call and leaves isBuilt set, unlike protobuf-lite, which copies only a built
     * message.
     */
    public void copyOnWrite() {
        instance = copier.apply(instance);
    }

    public T build() {
        isBuilt = true;
        return instance;
    }
}
