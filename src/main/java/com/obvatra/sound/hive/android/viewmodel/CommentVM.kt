/*
 * Backs comment screens: adding, liking and paging comments, plus a cursor-based stub list. Each
 * public method launches a coroutine on Dispatchers.Default in viewModelScope and hands the
 * request to ApiRepository. Add, like and paged results are written by the repository into
 * LiveDataNet holders that observers read, while stub list results are published as a
 * StubListState through a StateFlow. Only the stub request is guarded against overlapping calls,
 * via isLoading.
 */
package com.obvatra.sound.hive.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.comment.AddCommentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.CommentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.CommentStubReqBean
import com.obvatra.sound.hive.android.bean.request.comment.LikeCommentReqBean
import com.obvatra.sound.hive.android.bean.response.comment.CommentInfo
import com.obvatra.sound.hive.android.network.LiveDataNet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ApiRepository

class CommentVM(var repos: ApiRepository) : BaseViewModel() {
    /**
     * Set before a stub request is launched and cleared in both of its callbacks, so a
     * getCommentListStub call made while one is pending is dropped rather than queued.
     */
    private var isLoading = false
    val addCommentInfo = LiveDataNet<CommentInfo>()

    /**
     * 添加评论
     */
    fun addComment(reqBean: AddCommentReqBean) {
        viewModelScope.launch(Dispatchers.Default) {
            repos.addComment(reqBean, addCommentInfo)
        }
    }

    /**
     * 分页数据的list
     */
    val commentList = LiveDataNet<CursorListBean<CommentInfo>>()

    private val _stubListState = MutableStateFlow<StubListState>(StubListState.IdleState)
    val stubListState: StateFlow<StubListState> = _stubListState.asStateFlow()

    sealed class StubListState {
        object IdleState : StubListState()

        // The time field makes each emission distinct: StateFlow skips a value equal to its
        // current one, so two identical results for the same reqBean would otherwise not reach
        // collectors.
        data class Success(
            val data: CursorListBean<CommentInfo>?,
            val reqBean: CommentStubReqBean,
            val time: Long,
        ) : StubListState()

        data class Error(val reqBean: CommentStubReqBean, val error: String, val time: Long) : StubListState()
    }

    fun getCommentListStub(reqBean: CommentStubReqBean) {
        if (isLoading) {
            return
        }
        isLoading = true
        viewModelScope.launch(Dispatchers.Default) {
            // On failure, a missing exception message falls back to the fixed error text. Both
            // outcomes carry the reqBean so collectors can tell which request produced them.
            repos.getCommentListStub(
                reqBean,
                onSuccess = {
                    _stubListState.value =
                        StubListState.Success(it.data, reqBean, System.currentTimeMillis())
                    isLoading = false
                },
                onFailure = {
                    _stubListState.value = StubListState.Error(reqBean, it.message ?: "请求失败", System.currentTimeMillis())
                    isLoading = false
                },
            )
        }
    }


    val likeComment = LiveDataNet<Any>()

    fun likeComment(reqBean: LikeCommentReqBean) {
        viewModelScope.launch(Dispatchers.Default) {
            repos.likeComment(reqBean, likeComment)
        }
    }

    /**
     * 分页查询
     */
    fun getCommentList(reqBean: CommentReqBean) {
        viewModelScope.launch(Dispatchers.Default) {
            repos.getCommentList(reqBean, commentList, false)
        }
    }
}
