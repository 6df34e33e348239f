/*
 * Produces a lazy sequence that starts from the seed function's value and feeds each item to the
 * next function until one of them returns null. Each iterator() call gets its own lookahead state,
 * so every function runs once per item, whether hasNext or next is called first.
 */
package sequence

import java.util.NoSuchElementException

internal class GeneratorSequence<T : Any>(private val seedFunction: () -> T?, private val nextFunction: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            // After the first item, calcNext runs only once next() has returned a non-null item,
            // so nextItem holds that previous item here.
            nextItem = if (nextState == -2) seedFunction() else nextFunction(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
