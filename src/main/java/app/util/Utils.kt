package app.util

/**
 * The size of a collection, or the default for an iterable of unknown size.
 */
fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int = if (this is Collection<*>) size else default
