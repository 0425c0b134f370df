/*
 * Tells DiffUtil how two comment lists differ. Rows match by id, and a matched row counts as
 * changed when its like state, either expansion flag or reply count differs.
 */
package com.obvatra.sound.hive.android.adapter.comment

import androidx.recyclerview.widget.DiffUtil

import com.obvatra.sound.hive.android.bean.response.comment.CommentInfo

class CommentDiffCallback(
    private val oldList: List<CommentInfo>,
    private val newList: List<CommentInfo>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        return oldList[oldPos].id == newList[newPos].id
    }

    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        val old = oldList[oldPos]
        val new = newList[newPos]
        // Replies are compared by count only; two null lists compare equal, but null against an
        // empty list does not (null versus 0).
        return old.likeCount == new.likeCount &&
                old.isLike == new.isLike &&
                old.isExpend == new.isExpend &&
                old.isExpendText == new.isExpendText &&
                old.children?.size == new.children?.size
    }

    override fun getChangePayload(oldPos: Int, newPos: Int): Any? {
        // Every changed row gets the same non-null payload, so RecyclerView rebinds it with a
        // payload rather than a plain full bind.
        return "payload"
    }
}
