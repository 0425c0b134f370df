/*
 * Shows a bottom sheet that pages in the comments of one content item. Users can post a comment,
 * reply to one, like comments and expand reply threads. The view model exposes three results: a
 * comment page, a newly added comment and a child-comment stub list. observeData routes all three
 * into a CommentAdapter, and user actions wired in setupViews call back into the view model.
 * replyTarget is shared by the adapter's reply callback, addComment2 and the add-comment observer,
 * which clears it after a successful post.
 */
package com.obvatra.sound.hive.android.dialog

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.CommentAdapter
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.comment.AddCommentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.CommentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.CommentStubReqBean
import com.obvatra.sound.hive.android.bean.request.comment.LikeCommentReqBean
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.bean.response.comment.CommentInfo
import com.obvatra.sound.hive.android.databinding.DialogCommentBottomSheetBinding
import com.obvatra.sound.hive.android.ex.onSend
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.view.activity.UserInfoActivity
import com.obvatra.sound.hive.android.viewmodel.CommentVM
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.KeyboardUtils
import unnamed.ToastUtils

/**
 * Bottom sheet that lists, posts and replies to comments on one content item. contentInfo must be
 * assigned before onViewCreated, because the first load reads it.
 */
class CommentBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so a
     * callback arriving after the view is gone touches nothing.
     */
    private var binding: DialogCommentBottomSheetBinding? = null

    lateinit var contentInfo: AgcContentInfo
    private val viewModelLazy: Lazy<CommentVM> = viewModel()
    private lateinit var adapter: CommentAdapter
    /**
     * Comment the next post replies to; null means the next post is a top-level comment.
     */
    private var replyTarget: CommentInfo? = null
    /**
     * Cursor returned with the last comment page; null tells the success handler to replace the
     * list rather than append to it.
     */
    private var cursor: String? = null
    private var loading: Boolean = false
    private var hasMore = false

    private val viewModel: CommentVM
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect if called before the dialog is built, hence onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comment_bottom_sheet, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews must run first because it creates the adapter that the observers and
        // updateEmptyView use.
        setupViews()
        observeData()
        loadComments()
    }

    private fun observeData() {
        viewModel.commentList.observe(viewLifecycleOwner, object : SimpleStateObserver<CursorListBean<CommentInfo>>() {
            override fun onSuccess(data: CursorListBean<CommentInfo>?) {
                super.onSuccess(data)
                loading = false
                data?.list?.let {
                    // loadComments leaves cursor null, so a first page replaces the list; a cursor
                    // kept from an earlier page makes the result append instead.
                    if (cursor == null) {
                        adapter.replaceComments(it)
                    } else {
                        adapter.appendComments(it)
                    }
                }
                // A null result also resets cursor to null, so the next success replaces the list.
                cursor = data?.cursor

                // The literal "EOF" cursor marks the last page.
                if (cursor == "EOF") {
                    hasMore = false
                }

                updateEmptyView()
            }
        })

        viewModel.addCommentInfo.observe(viewLifecycleOwner, object : SimpleStateObserver<CommentInfo>() {
            override fun onSuccess(data: CommentInfo?) {
                super.onSuccess(data)

                // Only a non-null result clears the input, restores the default hint and drops the
                // reply target, so a failed post keeps the typed text.
                data?.let {
                    adapter.insertComment(it)
                    binding?.run {
                        etInput.text?.clear()
                        etInput.setHint(R.string.text_input_comment_hint)
                    }
                    replyTarget = null
                    updateEmptyView()
                }
            }
        })

        // collectLatest cancels handling of an older state when a newer one arrives; only Success
        // with a non-null list changes the adapter, and every other state is ignored.
        lifecycleScope.launchWhenStarted {
            viewModel.stubListState.collectLatest { stubListState ->
                when (stubListState) {
                    is CommentVM.StubListState.Success -> stubListState.data?.list?.let {
                        adapter.expandChildComments(ArrayList(it))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding?.ivClose?.setOnClickListener { onCloseClick(it) }

        // Callbacks in order: reply, like, expand toggle, then three profile openers that launch
        // UserInfoActivity only when the id is non-null, converting it with toLong.
        adapter = CommentAdapter(
            requireContext(),
            false,
            { _, bean ->
                replyTarget = bean
                // The hint shows who is being replied to; addComment2 reads replyTarget, not the
                // hint.
                binding?.etInput?.setHint("回复@${bean.userInfo?.nickname}")
                binding?.etInput?.let { KeyboardUtils.showSoftInput(it) }
            },
            { _, bean -> viewModel.likeComment(LikeCommentReqBean(bean.id, bean.isLike)) },
            { expand, parent -> if (expand) loadMoreChildComments(parent) },
            { bean -> bean.userId?.let { UserInfoActivity.launch(requireContext(), it.toLong()) } },
            { bean -> bean.parentUserId?.let { UserInfoActivity.launch(requireContext(), it.toLong()) } },
            { bean -> bean.userId?.let { UserInfoActivity.launch(requireContext(), it.toLong()) } },
        )

        binding?.rlvComments?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rlvComments?.adapter = adapter

        binding?.etInput?.apply {
            imeOptions = EditorInfo.IME_ACTION_SEND  // 设置软键盘的回车键为Send键(默认为换行键)
            // A raw text type keeps the field single-line, so the IME shows Send instead of
            // inserting a newline.
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            onSend {
                val content = text.toString()
                // Whitespace-only input is rejected with a toast; the untrimmed text is what gets
                // posted.
                if (content.trim().isNotEmpty()) {
                    addComment2(content)
                    KeyboardUtils.hideSoftInput(this)
                } else {
                    ToastUtils.show("内容不能为空")
                }
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun loadComments() {
        // Resetting here means every call requests the first page of 20, and the success handler
        // replaces the list.
        cursor = null
        loading = true
        viewModel.run {
            val bean = CommentReqBean(
                targetType = "content",
                targetId = contentInfo.id,
                cursor = cursor,
                pageSize = 20,
            )
            getCommentList(bean)
        }
    }

    private fun loadMoreChildComments(parentComment: CommentInfo) {
        viewModel.run {
            // Replies already shown under the parent are excluded from the request; for example,
            // two first replies plus one locally added reply give three excluded ids.
            val firstCommentStubList = parentComment.firstCommentInfo ?: listOf()
            val localCommentStubList = parentComment.localCommentInfo ?: listOf()
            val mergeStubList = firstCommentStubList + localCommentStubList
            val stubIdList = mergeStubList.map {
                it.id
            }.toMutableList()
            val bean = CommentStubReqBean(commentId = parentComment.id, idsToExclude = stubIdList)
            getCommentListStub(bean)
        }
    }

    private fun addComment2(content: String) {
        // Replying to top-level comment 10, whose rootId is null, sends parentId 10 and rootId 10.
        // Replying to reply 11 under root 10 sends parentId 11 and rootId 10.
        replyTarget?.let {
            val bean = AddCommentReqBean(
                content = content,
                targetType = "content",
                targetId = contentInfo.id,
                parentId = it.id,
                rootId = it.rootId ?: it.id,
            )
            viewModel.addComment(bean)
            return
        }

        // With no reply target, the comment is posted without parentId or rootId.
        val bean = AddCommentReqBean(
            content = content,
            targetType = "content",
            targetId = contentInfo.id,
        )
        viewModel.addComment(bean)
    }

    private fun updateEmptyView() {
        // Called after each page and each added comment.
        binding?.emptyView?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }
}
