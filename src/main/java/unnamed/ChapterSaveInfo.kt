package unnamed

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * @param chapterIndex 章节序号
 * @param percentage 百分比
 * @param pageIndex 页码
 */
data class ChapterSaveInfo(
    @get:JvmName("chapterIndex") val chapterIndex: Int,
    @get:JvmName("percentage") val percentage: Float,
    val pageIndex: Int?
) : BaseBean {
    fun getPercentage(): Float = percentage

    fun getChapterIndex(): Int = chapterIndex
}
