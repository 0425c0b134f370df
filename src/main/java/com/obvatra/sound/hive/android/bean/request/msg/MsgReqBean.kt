/*
 * Empty class with no properties, and unlike the neighbouring beans it does not implement
 * BaseBean.
 */
package com.obvatra.sound.hive.android.bean.request.msg

class MsgReqBean()
