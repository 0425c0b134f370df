/*
 * Reads and writes JSON-serialized user data in app preferences: a member-benefit record, whose
 * total balance serves as both the benefit and the coin balance, and a map of saved comic info
 * keyed by comic id. A comic save reads the whole map, inserts or replaces one entry and writes
 * the whole map back.
 */
package com.obvatra.sound.hive.android.ex

import com.obvatra.sound.hive.android.bean.response.agc.ComicSaveInfo
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import unnamed.AppLog
import unnamed.AppPreferences

object SpEx {

    fun getBenefitBalance(): Long {
        val str = AppPreferences.getInstance().getString("sp_user_benefit_info")
        // When nothing is stored under this key yet, the balance is zero.
        val data = str?.let { JsonUtils.fromJson(it, MemberBenefitInfo::class.java) }
        return data?.totalBalance ?: 0L
    }

    fun getCoinBalance(): Long = getBenefitBalance()

    fun getComicInfo(comicId: Long): ComicSaveInfo? {
        // Missing or empty stored JSON, or a comic id absent from the map, gives null.
        return AppPreferences.getInstance().getString("sp_comic_save_info")?.takeIf { it.isNotEmpty() }?.let { str ->
            val typeToken = object : TypeToken<Map<Long, ComicSaveInfo>>() {}.type
            JsonUtils.fromJson<Map<Long, ComicSaveInfo>>(str, typeToken)
        }?.get(comicId)
    }

    fun saveComicInfo(info: ComicSaveInfo) {
        // If nothing is stored or parsing gives null, a new one-entry map is written. An existing
        // entry with the same comicId is replaced.
        val comicMap = AppPreferences.getInstance().getString("sp_comic_save_info")?.takeIf { it.isNotEmpty() }?.let { str ->
            val typeToken = object : TypeToken<Map<Long, ComicSaveInfo>>() {}.type
            JsonUtils.fromJson<MutableMap<Long, ComicSaveInfo>>(str, typeToken)
        }?.apply { put(info.comicId, info) } ?: mutableMapOf(info.comicId to info)


        AppLog.log("SpEx", "comicMap ==  $comicMap info == $info")

        AppPreferences.getInstance().put(
            "sp_comic_save_info", JsonUtils.toJson(comicMap)
        )
    }
}
