/*
 * Declares the result type that ticket searches return: a mutable holder for one ticket's fields,
 * where every field is optional and defaults to null or false.
 */
package eu.dalmedex.libpretixsync.check

interface TicketCheckProvider {
    /**
     * One ticket found by a search.
     */
    class SearchResult(
        var secret: String? = null,
        var ticket: String? = null,
        var variation: String? = null,
        var attendee_name: String? = null,
        var orderCode: String? = null,
        var positionId: Long? = null,
        var status: Status? = null,
        var isRedeemed: Boolean = false,
        var isRequireAttention: Boolean = false
    ) {
        enum class Status {
            PAID, PENDING, CANCELED
        }

        /**
         * Joins the non-null parts with a hyphen: orderCode "ABC12" with positionId 3 gives
         * "ABC12-3", a null positionId gives "ABC12", and both null give an empty string.
         */
        fun orderCodeAndPositionId(): String = listOfNotNull(orderCode, positionId).joinToString("-")
    }
}
