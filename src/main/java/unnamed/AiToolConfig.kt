package unnamed

import com.obvatra.sound.hive.android.bean.response.agc.AIActionCheckInfo
import com.obvatra.sound.hive.android.bean.response.agc.ChatActionInfo

/**
 * Everything the AI tool panel shows for one tool. footerStates and actionEnabled hold one entry
 * per action tab; a tool without tabs uses footer and sendEnabled.
 */
data class AiToolConfig(
    val type: Int,
    val featureName: String,
    val title: String,
    val subtitle: String?,
    val actions: List<AiToolActionConfig>,
    val sections: List<SectionState>,
    val footer: AiToolFooterConfig,
    val footerStates: List<AiToolFooterConfig>,
    val sendEnabled: Boolean,
    val actionEnabled: List<Boolean>,
    val actionInfo: ChatActionInfo?,
    val checkInfo: AIActionCheckInfo?,
    val hint: String,
    val showActionTabs: Boolean,
    val flexMode: Boolean,
    val focusInput: Boolean
) {
    fun footerFor(actionIndex: Int): AiToolFooterConfig = footerStates.getOrNull(actionIndex) ?: footer

    fun isActionSubmittable(actionIndex: Int): Boolean = actionEnabled.getOrNull(actionIndex) ?: sendEnabled
}
