// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.request.parameters

/** The page size of a list request: a number of items, or all of them ("unlimited"). */
sealed class IlPaging {
    object Unlimited : IlPaging() {
        override fun toString(): String = "unlimited"
    }

    data class Size(val size: Int) : IlPaging() {
        init {
            require(size > 0) { "Page size must be positive: $size" }
        }

        override fun toString(): String = size.toString()
    }
}
