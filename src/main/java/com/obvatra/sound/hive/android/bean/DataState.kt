package com.obvatra.sound.hive.android.bean

//网络请求的状态
enum class DataState{
    STATE_LOADING, //加载中
    STATE_SUCCESS, //请求成功
    /**
     * FAILED means the server answered; ERROR means no usable response arrived.
     */
    STATE_FAILED, //请求成功,但后台告知失败
    STATE_ERROR, //客户端内部异常或无网络
    STATE_UNKNOWN //未知
}
