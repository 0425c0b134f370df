package com.obvatra.sound.hive.android.bean.request

import com.obvatra.sound.hive.android.bean.BaseBean

/**
 * @ClassName TimbreListReqBean
 */
data class TimbreListReqBean(

    //性别
    var gender: Int? = null,

    ) : BaseBean
