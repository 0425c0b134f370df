package com.obvatra.sound.hive.android.bean.request.moments

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * 添加 Moments 评论请求Bean
 */
data class AddMomentsCommentReqBean(

    /**
     * 评论内容
     */
    var content: String,

    /**
     * 目标类型
     */
    var targetType: String,

    /**
     * 目标ID
     */
    var targetId: Long,

    /**
     *  父评论ID
     */
    var parentId: Long? = null,

    /**
     *  根评论ID
     */
    var rootId: Long? = null,

    /**
     * 用户类型
     */
    var userType: String,

    /**
     *  互动ID
     */
    var interactId: String? = null,

    /**
     *  互动数
     */
    var interactionNum: Int? = null

    ) : BaseBean
