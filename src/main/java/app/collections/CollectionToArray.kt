package app.collections

internal val EMPTY_ARRAY = arrayOfNulls<Any>(0)

/*
 * Copies the elements of [collection] into [array] when they fit, otherwise into a new array of the same
 * component type. A slot right after the last copied element is set to null when [array] itself is used.
 */
internal fun copyToArrayImpl(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
  val size = collection.size
  if (size == 0) {
    // When the caller's array is used, a null right after the last element marks where the copy
    // ends; here that is slot 0.
    if (array.size > 0) array[0] = null
    return array
  }
  val iterator = collection.iterator()
  // The iterator can yield fewer elements than size reported, so emptiness is checked again.
  if (!iterator.hasNext()) {
    if (array.size > 0) array[0] = null
    return array
  }
  @Suppress("UNCHECKED_CAST")
  var result: Array<Any?> = if (size <= array.size) {
    array
  } else {
    // The new array keeps array's component type, so a typed array's element type is preserved.
    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
  }
  var i = 0
  while (true) {
    result[i++] = iterator.next()
    if (i >= result.size) {
      if (!iterator.hasNext()) return result
      // Grows by about 1.5x when the iterator yields more than size: i = 10 gives 31 ushr 1 = 15.
      var newSize = i * 3 + 1
      newSize = newSize ushr 1
      if (newSize <= i) { // integer overflow
        // On overflow the size is capped at Int.MAX_VALUE - 2; an array already that large can't
        // grow.
        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newSize = Int.MAX_VALUE - 2
      }
      result = result.copyOf(newSize)
    } else if (!iterator.hasNext()) {
      if (result === array) {
        array[i] = null
        return array
      }
      // A freshly allocated array is trimmed to the i elements actually copied.
      return result.copyOf(i)
    }
  }
}

/* Returns an array containing all the elements of [collection], or the shared empty array when there are none. */
internal fun copyToArrayOfAny(collection: Collection<*>): Array<Any?> {
  val size = collection.size
  // Every empty collection gets this one shared zero-length array.
  if (size == 0) return EMPTY_ARRAY
  val iterator = collection.iterator()
  if (!iterator.hasNext()) return EMPTY_ARRAY
  var result = arrayOfNulls<Any>(size)
  var i = 0
  while (true) {
    result[i++] = iterator.next()
    if (i >= result.size) {
      if (!iterator.hasNext()) return result
      var newSize = i * 3 + 1
      newSize = newSize ushr 1
      if (newSize <= i) { // integer overflow
        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newSize = Int.MAX_VALUE - 2
      }
      result = result.copyOf(newSize)
    } else if (!iterator.hasNext()) {
      return result.copyOf(i)
    }
  }
}
