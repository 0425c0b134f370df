/*
 * Reads the user profile JSON stored under sp_user_info in AppPreferences and answers questions
 * about it. Each accessor re-reads and re-parses the stored string, so results follow the latest
 * saved value.
 */
package com.obvatra.sound.hive.android.utils

import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.google.gson.reflect.TypeToken
import unnamed.AppPreferences

object UserInfoUtils {

    fun getUseId(): Long {
        val json = AppPreferences.getInstance().getString("sp_user_info")
        // The !! throws if the stored string is null; a bean that parses to null yields id 0.
        val bean = JsonUtils.fromJson(json!!, object : TypeToken<UserInfoBean>() {}.type) as UserInfoBean?
        return bean?.id ?: 0
    }

    fun isCurrentUser(targetId: Long?): Boolean {
        val selfId = getUseId()
        // A null targetId never counts as the current user, even when the stored id falls back to
        // 0.
        return targetId != null && selfId == targetId
    }

    fun getUseName(): String {
        val json = AppPreferences.getInstance().getString("sp_user_info")
        val bean = JsonUtils.fromJson(json!!, object : TypeToken<UserInfoBean>() {}.type) as UserInfoBean?
        return bean?.nickname ?: ""
    }

    fun getUseInfo(): UserInfoBean? {
        val json = AppPreferences.getInstance().getString("sp_user_info")
        return JsonUtils.fromJson(json!!, object : TypeToken<UserInfoBean>() {}.type) as UserInfoBean?
    }

    @get:JvmName("useInfo")
    val useInfo: UserInfoBean? get() = getUseInfo()

    fun isJuvenileMode(): Boolean {
        // Each flag is on only when it equals 1, so a missing profile or field counts as off.
        return getUseInfo()?.juvenileMode == 1
    }

    fun isJuvenileModePwdEnabled(): Boolean {
        return getUseInfo()?.juvenileModePwdStatus == 1
    }

    fun isSpecialRole(): Boolean {
        return getUseInfo()?.roleType == 1
    }

    @get:JvmName("specialRole")
    val isSpecialRole: Boolean get() = isSpecialRole()
}
