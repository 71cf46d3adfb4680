package app.metrics;

/**
 * Ring buffer whose length is a power of two; head == tail means empty. The owner writes at tail
 * and calls ensureCapacity once tail has caught up with head.
 */
public final class ArrayQueue<T> {
  public Object[] elements = new Object[16];
  public int head;
  public int tail;

  /** Doubles the buffer, keeping the queued elements in order from index 0. */
  public void ensureCapacity() {
    // This is only called when tail has reached head, so every slot is occupied. For example, with
    // 16 slots and head 5, slots 5..15 move to 0..10, slots 0..4 move to 11..15, and tail becomes
    // 16.
    int size = elements.length;
    Object[] grown = new Object[size << 1];
    System.arraycopy(elements, head, grown, 0, size - head);
    System.arraycopy(elements, 0, grown, size - head, head);
    elements = grown;
    head = 0;
    tail = size;
  }
}
