/*
 * Row pairing an ItemId with a QuestionId, both of them nullable.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class Question_Item(
  public val ItemId: Long?,
  public val QuestionId: Long?,
)
