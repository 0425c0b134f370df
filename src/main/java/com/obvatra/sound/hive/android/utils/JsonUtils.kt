/*
 * Wraps Gson in static helpers, so each parse and serialise shares one lazily created default
 * instance unless a caller passes its own Gson to the WithGson variants. The default instance
 * serialises nulls and leaves HTML characters unescaped.
 */
package com.obvatra.sound.hive.android.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

abstract class JsonUtils {
    companion object {
        private val cache: MutableMap<String, Any> = HashMap()

        fun createGson(): Gson {
            return GsonBuilder().serializeNulls().disableHtmlEscaping().create()
        }

        fun fromJsonWithGson(gson: Gson, json: String, type: Type): Any? {
            return gson.fromJson(json, type)
        }

        fun fromJson(json: String, type: Type): Any? {
            return fromJsonWithGson(getDefaultGson(), json, type)
        }

        /**
         * JvmName keeps this generic overload apart on the JVM from the untyped fromJson with the
         * same parameters, since both erase to the same signature.
         */
        @JvmName("fromJsonAs")
        fun <T> fromJson(json: String, type: Type): T = fromJson(json, type) as T

        fun <T> fromJson(json: String, clazz: Class<T>): T = getDefaultGson().fromJson(json, clazz)

        fun getDefaultGson(): Gson {
            // The first call builds the Gson and stores it under defaultGson; later calls return
            // that stored instance.
            var gson = cache.get("defaultGson") as Gson?
            if (gson == null) {
                gson = createGson()
                cache.put("defaultGson", gson)
            }
            return gson
        }

        fun toJsonWithGson(gson: Gson, obj: Any): String? {
            return gson.toJson(obj)
        }

        fun toJsonWithTypeGson(gson: Gson, src: Any, typeOfSrc: Type): String? {
            return gson.toJson(src, typeOfSrc)
        }

        fun toJson(obj: Any): String? {
            return toJsonWithGson(getDefaultGson(), obj)
        }

        fun toJsonWithType(src: Any, typeOfSrc: Type): String? {
            return toJsonWithTypeGson(getDefaultGson(), src, typeOfSrc)
        }
    }
}
