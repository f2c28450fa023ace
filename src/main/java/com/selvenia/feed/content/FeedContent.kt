/*
 * Holds one feed item's display fields, each of which may be null.
 */
package com.selvenia.feed.content

data class FeedContent(
    val title: String?,
    val imageUrl: String?,
    val category: String?,
    val url: String?,
    val tags: List<ContentType>?
)
