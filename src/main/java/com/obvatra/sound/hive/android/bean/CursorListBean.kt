package com.obvatra.sound.hive.android.bean

/**
 * @param list 列表
 * @param pageSize 每页大小
 * @param cursor 当前游标
 * @param totalComment 评论总数
 */
class CursorListBean<T>(
    val list: ArrayList<T>? = null,
    val pageSize: Int? = null,
    val cursor: String? = null,
    val totalComment: Int? = null
) : BaseBean
