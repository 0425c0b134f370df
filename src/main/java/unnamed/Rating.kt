package unnamed

import com.google.android.exoplayer2.Bundleable

/**
 * 评分: 以 Bundle 保存, 评分类型存在 [KEY_RATING_TYPE] 下
 */
abstract class Rating : Bundleable {
    companion object {
        @JvmField
        val KEY_RATING_TYPE: String = Util.getFieldKey(0)
    }
}
