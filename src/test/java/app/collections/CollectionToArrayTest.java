/*
 * Checks that copyToArrayImpl keeps the toArray(T[]) contract and copyToArrayOfAny the toArray()
 * one. Empty input and iterators that yield more elements than size() reports are covered as well.
 */
package app.collections;

import static app.collections.CollectionToArrayKt.copyToArrayImpl;
import static app.collections.CollectionToArrayKt.copyToArrayOfAny;
import static org.junit.Assert.*;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class CollectionToArrayTest {

    @Test
    public void copiesIntoGivenOrNewArray() {
        String[] big = {"x", "x", "x", "x"};
        // Four slots hold two elements, so the array is reused: slot 2 is nulled as a terminator
        // and slot 3 keeps x.
        assertSame(big, copyToArrayImpl(List.of("a", "b"), big));
        assertArrayEquals(new Object[] {"a", "b", null, "x"}, big);
        // A one-slot array is too small, so a new String[] of length 2 comes back with the same
        // component type.
        Object[] grown = copyToArrayImpl(List.of("a", "b"), new String[1]);
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new Object[] {"a", "b"}, grown);
    }

    @Test
    public void emptyCollection() {
        String[] one = {"x"};
        assertSame(one, copyToArrayImpl(List.of(), one));
        assertNull(one[0]);
        assertEquals(0, copyToArrayOfAny(List.of()).length);
        // Empty input returns one shared zero-length array rather than a new one on each call.
        assertSame(copyToArrayOfAny(List.of()), copyToArrayOfAny(List.of()));
    }

    /**
     * size() stays fixed whatever the elements are, which mimics a collection that grows while it
     * is being copied.
     */
    private static Collection<String> sized(int size, String... elements) {
        return new AbstractCollection<String>() {
            @Override public Iterator<String> iterator() { return List.of(elements).iterator(); }
            @Override public int size() { return size; }
        };
    }

    @Test
    public void growsWhenIteratorYieldsMoreThanSize() {
        Object[] impl = copyToArrayImpl(sized(2, "a", "b", "c", "d"), new String[0]);
        assertEquals(String[].class, impl.getClass());
        assertArrayEquals(new Object[] {"a", "b", "c", "d"}, impl);
        assertArrayEquals(new Object[] {"a", "b", "c", "d"}, copyToArrayOfAny(sized(2, "a", "b", "c", "d")));
    }
}
