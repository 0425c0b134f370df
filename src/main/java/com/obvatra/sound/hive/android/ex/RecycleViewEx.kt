package com.obvatra.sound.hive.android.ex

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

//获取View不可视部分
fun RecyclerView.getViewInvisiblePart(view: View): Int {
    // visibile rect of view
    val rect = Rect()
    view.getGlobalVisibleRect(rect)
    // visible rect of recyclerview
    val rv = Rect()
    this.getGlobalVisibleRect(rv)
    // visible rect of viewが全体のときは何もしない
    if(rect.height() == view.height) return 0
    // The result is 0 when the view is fully visible and 1 when it is cut off at the list's bottom
    // edge. Any other clipping gives -1.
    return if(rect.bottom == rv.bottom) 1 else -1
}
