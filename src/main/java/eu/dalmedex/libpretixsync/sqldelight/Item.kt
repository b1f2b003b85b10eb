/*
 * Holds one item row as an immutable value; category_id, json_data and the ticket layout
 * references may be null.
 */
package eu.dalmedex.libpretixsync.sqldelight

data class Item (
	val id: Long,
	val active: Boolean,
	val admission: Boolean,
	val category_id: Long?,
	val checkin_text: String?,
	val event_slug: String?,
	val json_data: String?,
	val picture_filename: String?,
	val position: Long?,
	val server_id: Long,
	val ticket_layout_id: Long?,
	val ticket_layout_pretixpos_id: Long?
)
