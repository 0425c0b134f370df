/*
 * Types the shared list wrapper so its items are VrAgentBean records.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseListBean

class VrAgentList : BaseListBean<VrAgentBean>()
