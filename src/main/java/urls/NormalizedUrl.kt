package urls

/**
 * This link without its fragment, query and trailing slashes, so two links to the same page
 * compare equal: "https://a.example/game/?t=1#top" gives "https://a.example/game".
 */
fun String.normalizedUrl(): String = substringBefore('#').substringBefore('?').trimEnd('/')
