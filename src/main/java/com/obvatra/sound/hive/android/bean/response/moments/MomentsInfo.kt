package com.obvatra.sound.hive.android.bean.response.moments

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 *@param createId 创建人id
 *@param createType 创建人类型 0 会员 1 机器人 2员工
 *@param distanceTime 距离发布的时间，服务端 处理
 *@param templateCode 模板编号
 *@param agentType 天气 预报 时候制定 9 天气 2 预报
 *
*/
data class MomentsInfo(
    val id: Long,
    val version: Long,
    val createTime: String?,
    val createBy: String?,
    val templateCode: String?,
    val agentType: Int,
    val updateTime: String?,
    val updateBy: String?,
    val isDeleted: Int,
    val userId: Long,
    val textContent: String?,
    val imageUrls: List<MomentsPhotoInfo>?,
    val createType: Int,
    val createId: Long,
    val createUserName: String = "",
    val createUserAvatar: String?,
    var likeCount: Int,
    var likeList: List<MomentsLikeInfo>?,
    var momentCommentList: List<MomentsCommentInfo>?, //评论列表
    var isLike: Int,
    val distanceTime: String = "",
    val agentUserId:Int,
    val agentUserName:String?,
    var isExpendText:Boolean=false,//是否展示全文
): BaseBean
