/*
 * Sealed list item type that is either the single add placeholder or a style entry carrying image
 * data.
 */
package com.obvatra.sound.hive.android.bean.response

import com.obvatra.sound.hive.android.bean.BaseBean

sealed class StyleBean : BaseBean {
    object AddHolderItem : StyleBean() {
        /**
         * Under Java deserialization, this returns the one existing instance, so identity checks
         * on AddHolderItem still hold.
         */
        private fun readResolve(): Any = AddHolderItem
    }

    /**
     * Every field is a var, so entries can be edited in place.
     */
    data class AgentStyleItem(
        var url: String?,
        var refStyleType: Int,
        var thumbnailUrl: String? = null,
        var isLocalImage: Boolean = false,
    ) : StyleBean()
}
