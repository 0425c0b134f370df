/*
 * Cursor paging contract: implementers expose a nullable cursor and a pageSize.
 */
package com.obvatra.sound.hive.android.bean.request.base

interface CursorPage {
    val cursor: String?
    val pageSize: Int

}
