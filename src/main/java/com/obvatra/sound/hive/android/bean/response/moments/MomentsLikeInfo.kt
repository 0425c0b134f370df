/*
 * Holds one like on a moment: who gave it, by creator type and id, with an optional nickname.
 */
package com.obvatra.sound.hive.android.bean.response.moments

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * Only createId must be passed; createType defaults to 0 and createNickName to null.
 */
data class MomentsLikeInfo(val createType: Int=0,
                           val createId:Long,
                           val createNickName:String?=null
                               ):BaseBean
