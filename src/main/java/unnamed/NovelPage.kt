/*
 * One page of a chapter: chapter and page indexes, title, content and total page count.
 */
package unnamed

data class NovelPage(
    val chapterIndex: Int,
    val title: String,
    val content: String,
    val pageIndex: Int,
    val totalPages: Int
)
