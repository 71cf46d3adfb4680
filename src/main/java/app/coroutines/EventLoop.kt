/*
 * Runs dispatched tasks one at a time from a ring-buffer queue and keeps a use count whose high
 * and low halves are changed by different deltas. enqueue creates the queue lazily and writes at
 * the tail, runNextTask removes and runs the task at the head, and decrementUseCount calls
 * shutdown once the count reaches zero or less after shutdownRequested was set.
 */
package app.coroutines

import app.metrics.ArrayQueue
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatcher that keeps a use count and a queue of tasks that are run one at a time.
 */
public abstract class EventLoop : CoroutineDispatcher() {
  public open fun shutdown() {}
  var taskQueue: ArrayQueue<DispatchedTask>? = null

  var shutdownRequested: Boolean = false
  public fun runNextTask(): Boolean {
    val queue = taskQueue ?: return false
    var next: DispatchedTask? = null
    val head = queue.head
    if (head != queue.tail) {
      val elements = queue.elements
      val element = elements[head]
      elements[head] = null
      // Masking with size - 1 wraps the index back to 0 only while the array length is a power of
      // two.
      queue.head = (head + 1) and (elements.size - 1)
      next = element as DispatchedTask
    }
    val task = next ?: return false
    task.run()
    return true
  }

  public fun hasUseCountAtLeastOne(): Boolean {
    // True only after at least one high-bit increment: a single low-bit increment leaves useCount
    // at 1, below 1 shl 32.
    return useCount >= useCountDelta(true)
  }

  public fun incrementUseCount(highBits: Boolean) {
    val current: Long = useCount
    val delta: Long = useCountDelta(highBits)
    useCount = current + delta
    if (!highBits){
      shutdownRequested = true
    }
  }

  public fun enqueue(task: DispatchedTask) {
    val queue = taskQueue ?: ArrayQueue<DispatchedTask>().also { taskQueue = it }
    val elements = queue.elements
    val tail = queue.tail
    elements[tail] = task
    queue.tail = (elements.size - 1) and (tail + 1)
    // the ring buffer is full once the tail catches up with the head
    if (queue.tail == queue.head) {
      queue.ensureCapacity()
    }
  }

  public fun decrementUseCount(highBits: Boolean) {
    useCount -= useCountDelta(highBits)
    if (useCount > 0) return
    if (shutdownRequested) {
      shutdown()
    }
  }

  public fun useCountDelta(highBits: Boolean): Long {
    return if (highBits) {
      1L shl 32
    } else {
      1L
    }
  }

  var useCount = 0L
}
