package com.obvatra.sound.hive.android.bean

//填充GridLayoutManager占位的item
object HolderItem : BaseBean
