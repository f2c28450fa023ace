package com.selvenia.feed.content

/** Kind of content a feed item is tagged with. */
enum class ContentType
