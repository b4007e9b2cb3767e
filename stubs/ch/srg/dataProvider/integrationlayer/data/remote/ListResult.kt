// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

/**
 * A page of a list: its items, read in order, and [next], the url of the next page (null on the
 * last one).
 */
interface ListResult<T> : Iterable<T> {
    val list: List<T>
    val next: String?

    override fun iterator(): Iterator<T> = list.iterator()

    fun isEmpty(): Boolean = list.isEmpty()
}
