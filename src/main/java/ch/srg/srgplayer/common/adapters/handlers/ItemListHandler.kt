package ch.srg.srgplayer.common.adapters.handlers

/**
 * Click and long click on an item of a list.
 */
interface ItemListHandler<T> {
    fun itemClicked(item: T)

    /**
     * @return true when the long click is consumed
     */
    fun itemLongClicked(item: T): Boolean
}
