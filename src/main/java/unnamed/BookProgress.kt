package unnamed

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Reading progress of one novel: the chapter ([index]) and page last read with its [percentage],
 * and the progress of each chapter opened so far.
 */
data class BookProgress(
    val index: Int,
    val percentage: Float,
    val chapters: List<ChapterSaveInfo>?,
    val pageIndex: Int
) : BaseBean {

    val chapterIndex: Int get() = index

    fun getLastReadIndex(): Int = index

    fun getChapterSaveInfos(): List<ChapterSaveInfo> = chapters.orEmpty()
}
