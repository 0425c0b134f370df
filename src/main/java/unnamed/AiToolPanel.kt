/*
 * Drives the AI tool menu in the chat input area. buildConfig turns a ChatActionInfo and an
 * optional AIActionCheckInfo into an AiToolConfig, and showConfig or updateConfig installs it.
 * renderContent then redraws the title, action tabs, tag sections and footer from that config plus
 * two pieces of mutable state, selectedIndex and sectionSelections. Taps on tabs or options change
 * that state and call renderContent again, so each redraw reads current state instead of reusing
 * views. The stored benefit balance and chat counts decide costs, colors and whether sending is
 * allowed, while updateInputBarState arranges the input bar around the menu and reset clears it
 * all.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.agc.AIActionCheckInfo
import com.obvatra.sound.hive.android.bean.response.agc.ChatActionInfo
import com.obvatra.sound.hive.android.bean.response.agc.TemplateChatCount
import com.obvatra.sound.hive.android.databinding.ActivityImDetailBinding
import com.obvatra.sound.hive.android.ex.SpEx
import com.obvatra.sound.hive.android.ex.setDebouncedClickListener
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.google.android.flexbox.FlexboxLayout

/**
 * 生成工具面板控制器：负责面板的展示、配置更新与选中状态管理
 */
class AiToolPanel(
    /** 上下文对象 */
    private val context: Context,
    /** 当前界面绑定的视图对象 */
    private val binding: ActivityImDetailBinding,
    /** 键盘是否可见的提供器 */
    private val getKeyboardVisible: () -> Boolean,
    /** 底部外边距更新回调 */
    private val updateBottomPanelMargin: (Int) -> Unit,
    /** 滚动到底部的动作回调 */
    private val scrollToBottom: () -> Unit,
) {
    /** 当前面板配置 */
    private var config: AiToolConfig? = null
    /** 当前选中的动作下标 */
    private var selectedIndex: Int = 0
    /** 各个标签分组的选中项集合 */
    private val sectionSelections = mutableListOf<Set<Int>>()
    companion object
    /** 是否处于菜单展示状态 */
    val isMenuVisible: Boolean get() = binding.clAiToolMenu.visibility == View.VISIBLE
    /** 是否处于照片或菜单展示状态 */
    val isPhotoOrMenuShow: Boolean get() = binding.clSendPhoto.visibility == View.VISIBLE || isMenuVisible
    /**
     * 格式化对话量进度文案
     */
    private fun formatChatCountProgress(current: Int?, needed: Int?): String {
        // Shows progress toward the needed chat count as a percentage capped at 100. A null value,
        // or a needed count of zero or less, falls back to 0%, so the division below never divides
        // by zero.
        return if (current != null && needed != null && needed > 0) {
            // Current is clamped to needed before scaling, e.g. current 7 and needed 20 give
            // 7*100/20 = 35, current 30 and needed 20 give 100, and toInt truncates so 1 of 3
            // shows 33.
            val progress = (current.coerceAtMost(needed) * 100f / needed).toInt()
            "对话量（${progress}%）"
        } else {
            "对话量（0%）"
        }
    }
    /**
     * 获取对话量文案颜色
     */
    private fun getChatCountColor(current: Int?, needed: Int?): Int {
        // Uses color_F3F3F3 only when current has reached a positive needed count. Every other
        // case, including missing data, uses color_99FFFFFF, matching the 0% text from
        // formatChatCountProgress.
        return if (current != null && needed != null && needed > 0) {
            if (current >= needed) R.color.color_F3F3F3 else R.color.color_99FFFFFF
        } else {
            R.color.color_99FFFFFF
        }
    }
    /**
     * 获取动作所需的芦苇数量
     */
    private fun getRequiredCoins(actionInfo: ChatActionInfo, checkInfo: AIActionCheckInfo?, useContinueCost: Boolean): Long {
        // A check result flagged isFirst == 1 makes the action free, overriding every price below.
        if (checkInfo != null && checkInfo.isFirst == 1) return 0L
        // Takes the first positive price in this order: the check's continue-writing price (only
        // when useContinueCost), the check's general price, then the same two from actionInfo. For
        // example, with no checkInfo, useContinueCost true, a continue price of 0 and
        // needReedCoins 50, the result is 50; zero or less at every step yields 0.
        return when {
            useContinueCost && (checkInfo?.needNovelContinueWriteReedCoins ?: 0L) > 0L -> checkInfo?.needNovelContinueWriteReedCoins ?: 0L
            (checkInfo?.needReedCoins ?: 0L) > 0L -> checkInfo?.needReedCoins ?: 0L
            useContinueCost && actionInfo.needNovelContinueWriteReedCoins > 0L -> actionInfo.needNovelContinueWriteReedCoins
            actionInfo.needReedCoins > 0L -> actionInfo.needReedCoins
            else -> 0L
        }
    }
    /**
     * 获取消耗文案颜色资源
     */
    private fun getCoinColor(actionInfo: ChatActionInfo, checkInfo: AIActionCheckInfo?, useContinueCost: Boolean): Int {
        // A free first use gets color_F3F3F3 without consulting the balance.
        if (checkInfo != null && checkInfo.isFirst == 1) {
            return R.color.color_F3F3F3
        }
        val required = getRequiredCoins(actionInfo, checkInfo, useContinueCost)
        // Otherwise the color follows whether the stored balance covers the price, e.g. balance 40
        // against a required 50 gives color_99FFFFFF.
        return if (SpEx.getBenefitBalance() >= required) {
            R.color.color_F3F3F3
        } else {
            R.color.color_99FFFFFF
        }
    }
    /**
     * 构建底部展示配置
     */
    private fun buildFooter(config: AiToolConfig): AiToolFooterConfig {
        // Only template-type configs (type 4) get a footer computed at render time; other types
        // delegate to footerFor with the currently selected tab.
        if (config.type != 4) return config.footerFor(selectedIndex)
        val actionInfo = config.actionInfo ?: return config.footerFor(selectedIndex)
        val checkInfo = config.checkInfo
        // The chat count depends on which tag option is selected right now, so this footer has to
        // be rebuilt after every selection change.
        val chatCount = findTemplateChatCount(config)
        return AiToolFooterConfig(
            leftText = formatChatCountProgress(chatCount?.nowChatCount, chatCount?.needChatCount),
            rightText = buildCostText(actionInfo, checkInfo, false),
            leftTextColorRes = getChatCountColor(chatCount?.nowChatCount, chatCount?.needChatCount),
            rightTextColorRes = getCoinColor(actionInfo, checkInfo, false)
        )
    }
    /**
     * 根据类型获取输入提示
     */
    private fun getHintText(type: Int): String {
        // Type 4 gets the template hint, and every other type shares the general input hint.
        return if (type == 4) context.getString(R.string.text_ai_tool_template_hint) else context.getString(R.string.text_ai_tool_input_hint)
    }
    /**
     * 获取最大可选数量
     */
    private fun getMaxSelection(type: Int, sectionIndex: Int): Int? {
        // Only section 0 of type 1 has a cap, three options. Null means uncapped, and the cap is
        // only consulted where isSingleChoice is true.
        return if (type == 1 && sectionIndex == 0) 3 else null
    }
    /**
     * 是否按多选规则处理该分组
     */
    private fun isSingleChoice(type: Int, sectionIndex: Int): Boolean {
        // True only for section 0 of type 1, which is the one section whose selection may hold
        // several indices (up to getMaxSelection); every other section keeps at most one.
        return type == 1 && sectionIndex == 0
    }
    /**
     * 是否至少保留一个选中项
     */
    private fun isSingleChoiceForced(type: Int, sectionIndex: Int): Boolean {
        // Same condition as isSingleChoice, so that multi-select section also never becomes empty:
        // toggleSelection won't remove its last option, and normalizeSelection re-adds the
        // default.
        return type == 1 && sectionIndex == 0
    }
    /**
     * 是否为清除模式（选中项允许为空）
     */
    private fun isClearMode(type: Int): Boolean {
        // Type 5 lets single-option sections start empty and lets tapping the selected option
        // clear them.
        return type == 5
    }
    /**
     * 找到模板对话数量信息
     */
    private fun findTemplateChatCount(config: AiToolConfig): TemplateChatCount? {
        // Walks the sections in order and returns the first TemplateChatCount whose key equals a
        // section's selected option key. Non-template types, missing check info or a missing list
        // yield null, which canSubmit treats as not submittable.
        if (config.type != 4) return null
        val checkInfo = config.checkInfo ?: return null
        val chatCounts = checkInfo.templateChatCountList ?: return null
        config.sections.forEachIndexed { index, section ->
            val selection = sectionSelections.getOrNull(index)
            // Uses the first stored index, or the section default when the set is empty or absent;
            // an out-of-range index makes getOrNull return null and the section is skipped.
            val selectedIndex = selection?.firstOrNull() ?: section.defaultIndex
            val key = section.keys.getOrNull(selectedIndex)
            if (key != null) {
                val match = chatCounts.firstOrNull { it.key == key }
                if (match != null) return match
            }
        }
        return null
    }
    /**
     * 构建各页签是否可用
     */
    private fun buildEnabledFlags(actionInfo: ChatActionInfo, checkInfo: AIActionCheckInfo?, actionsCount: Int): List<Boolean> {
        // Flags exist only for type 3 with tabs and line up index-for-index with the actions list.
        if (actionInfo.type != 3 || actionsCount == 0) return emptyList()
        // With two tabs, the first (continue) is checked against the continue price and the second
        // against the general price.
        if (actionsCount == 2) {
            return listOf(
                isActionAvailable(actionInfo, checkInfo, true),
                isActionAvailable(actionInfo, checkInfo, false)
            )
        }
        // A single tab is checked against the general price.
        return listOf(isActionAvailable(actionInfo, checkInfo, false))
    }
    /**
     * 构建动作页签配置
     */
    private fun buildActions(
        actionInfo: ChatActionInfo,
        checkInfo: AIActionCheckInfo?
    ): List<AiToolActionConfig> {
        if (actionInfo.type != 3) return emptyList()        // 仅类型 3 的动作有页签
        // Tab 0 (continue) is flagged selected, which showConfig uses as the starting
        // selectedIndex; tab 1's label is what isRewriteAction compares against.
        return listOf(
            AiToolActionConfig(label = context.getString(R.string.text_ai_tool_continue), selected = true),
            AiToolActionConfig(label = context.getString(R.string.text_ai_tool_rewrite))
        )
    }
    /**
     * 判断是否满足芦苇余额与对话量条件
     */
    private fun isActionAvailable(
        actionInfo: ChatActionInfo,
        checkInfo: AIActionCheckInfo?,
        useContinueCost: Boolean
    ): Boolean {
        // hasCoins is true for a free first use or when the stored balance reaches the price, e.g.
        // a balance of 50 against a price of 50 passes.
        val required = getRequiredCoins(actionInfo, checkInfo, useContinueCost)
        val hasCoins = (checkInfo?.isFirst == 1) || SpEx.getBenefitBalance() >= required
        return when (actionInfo.type) {
            // Types 1 and 5 depend on coins alone.
            1, 5 -> hasCoins
            // Types 2 and 3 also need check info with a positive needed chat count already
            // reached, e.g. 9 of 10 fails even with enough coins.
            2, 3 -> {
                if (checkInfo == null) false
                else checkInfo.needChatCount > 0 && checkInfo.nowChatCount >= checkInfo.needChatCount && hasCoins
            }
            // Type 4 only needs check info and coins here; its per-template chat count is checked
            // in canSubmit against the selected option.
            4 -> {
                if (checkInfo == null) false
                else hasCoins
            }
            else -> true
        }
    }
    /**
     * 拼装消耗文案
     */
    private fun buildCostText(
        actionInfo: ChatActionInfo,
        checkInfo: AIActionCheckInfo?,
        useContinueCost: Boolean
    ): String? {
        val required = getRequiredCoins(actionInfo, checkInfo, useContinueCost)
        // The suffix reports either a free first use or the current balance, e.g. price 30 and
        // balance 120 give 消耗：30 芦苇（当前120）.
        val currentText = if (checkInfo?.isFirst == 1) {
            "（首次免费）"
        } else {
            val current = SpEx.getBenefitBalance()
            "（当前${current}）"
        }
        if (required <= 0 && currentText.isEmpty() && actionInfo.type != 1) return null
        return "消耗：${required} 芦苇${currentText}"
    }
    /**
     * 根据动作类型生成底部文案
     */
    private fun buildFooterState(
        actionInfo: ChatActionInfo,
        checkInfo: AIActionCheckInfo?
    ): AiToolFooterConfig {
        // Types 1 and 5 show a single centered cost line, and renderFooter hides the left/right
        // row whenever centerText is non-empty.
        if (actionInfo.type == 1 || actionInfo.type == 5) {
            return AiToolFooterConfig(
                centerText = buildCostText(actionInfo, checkInfo, false),
                centerTextColorRes = getCoinColor(actionInfo, checkInfo, false)
            )
        }
        // Other types put chat progress on the left and the general-price cost on the right.
        return AiToolFooterConfig(
            leftText = buildChatCountText(checkInfo),
            rightText = buildCostText(actionInfo, checkInfo, false),
            leftTextColorRes = getChatCountColorFor(checkInfo),
            rightTextColorRes = getCoinColor(actionInfo, checkInfo, false)
        )
    }
    /**
     * 构建各页签底部展示数据
     */
    private fun buildFooterStates(
        actionInfo: ChatActionInfo,
        checkInfo: AIActionCheckInfo?,
        actionsCount: Int
    ): List<AiToolFooterConfig> {
        // Mirrors buildEnabledFlags: only type 3 with tabs gets per-tab footers. In the two-tab
        // list the continue price pairs with tab 0 and the general price with tab 1, so
        // footerFor(selectedIndex) switches text when a tab is tapped.
        if (actionInfo.type != 3 || actionsCount == 0) return emptyList()
        if (actionsCount == 2) {
            return listOf(
                AiToolFooterConfig(    // 续写操作
                    leftText = buildChatCountText(checkInfo),
                    rightText = buildCostText(actionInfo, checkInfo, true),
                    leftTextColorRes = getChatCountColorFor(checkInfo),
                    rightTextColorRes = getCoinColor(actionInfo, checkInfo, true)
                ),      // 重新编写操作
                AiToolFooterConfig(
                    leftText = buildChatCountText(checkInfo),
                    rightText = buildCostText(actionInfo, checkInfo, false),
                    leftTextColorRes = getChatCountColorFor(checkInfo),
                    rightTextColorRes = getCoinColor(actionInfo, checkInfo, false)
                )
            )
        }
        return listOf(
            AiToolFooterConfig(
                leftText = buildChatCountText(checkInfo),
                rightText = buildCostText(actionInfo, checkInfo, false),
                leftTextColorRes = getChatCountColorFor(checkInfo),
                rightTextColorRes = getCoinColor(actionInfo, checkInfo, false)
            )
        )
    }
    /**
     * 获取对话量颜色
     */
    private fun getChatCountColorFor(checkInfo: AIActionCheckInfo?): Int {
        return getChatCountColor(checkInfo?.nowChatCount, checkInfo?.needChatCount)
    }
    /**
     * 构建对话量文案
     */
    private fun buildChatCountText(checkInfo: AIActionCheckInfo?): String {
        // Null check info becomes 0 of 0, which formatChatCountProgress renders as 0%.
        return formatChatCountProgress(checkInfo?.nowChatCount ?: 0, checkInfo?.needChatCount ?: 0)
    }
    /**
     * 搭建配置对象
     */
    fun buildConfig(actionInfo: ChatActionInfo, checkInfo: AIActionCheckInfo? = null): AiToolConfig {
        // Tabs are built first because their count sizes footerStates and actionEnabled, keeping
        // all three lists the same length.
        val actions = buildActions(actionInfo, checkInfo)
        // Each tag item becomes a SectionState with parallel values and keys lists, so one option
        // index addresses both label and key. A blank tip is dropped as subtitle, tabs are hidden
        // for type 1, and only type 1 requests input focus.
        return AiToolConfig(
            type = actionInfo.type,
            featureName = actionInfo.title.orEmpty(),
            title = actionInfo.title.orEmpty(),
            subtitle = actionInfo.tip?.takeIf { it.isNotBlank() },
            actions = actions,
            sections = actionInfo.tagItems.map { item ->
                SectionState(
                    title = item.title,
                    values = item.tags.map { it.value },
                    keys = item.tags.map { it.key }
                )
            },
            footer = buildFooterState(actionInfo, checkInfo),
            footerStates = buildFooterStates(actionInfo, checkInfo, actions.size),
            sendEnabled = isActionAvailable(actionInfo, checkInfo, false),
            actionEnabled = buildEnabledFlags(actionInfo, checkInfo, actions.size),
            actionInfo = actionInfo,
            checkInfo = checkInfo,
            hint = getHintText(actionInfo.type),
            showActionTabs = actionInfo.type != 1,
            flexMode = actionInfo.needMultiLine == 1,
            focusInput = actionInfo.type == 1
        )
    }
    /**
     * 渲染动作页签
     */
    private fun renderActions(config: AiToolConfig) {
        // Tabs are rebuilt on every render, so their colors and backgrounds always reflect the
        // current selectedIndex.
        binding.llAiToolActions.removeAllViews()
        if (config.actions.isEmpty()) {
            // With no tabs the whole tab row is hidden.
            binding.llActionsMenu.visibility = View.GONE
            return
        }
        binding.llActionsMenu.visibility = View.VISIBLE
        config.actions.forEachIndexed { index, action ->
            val item = TextView(context).apply {
                text = action.label
                gravity = Gravity.CENTER
                textSize = 14f
                includeFontPadding = false
                // A tap only changes selectedIndex and re-renders; the footer, rewrite tip and
                // send state all follow from that index. The 600 ms debounce drops rapid repeat
                // taps.
                setDebouncedClickListener(600L) {
                    selectedIndex = index          // 记录当前选中
                    renderContent()               // 更新面板内容
                }
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (index == selectedIndex) R.color.color_B4E678 else R.color.white
                    )
                )
                background = ContextCompat.getDrawable(
                    context,
                    if (index == selectedIndex) {
                        R.drawable.bg_ai_tool_action_selected
                    } else {
                        R.drawable.bg_ai_tool_action_normal
                    }
                )
            }
            // Zero width with weight 1 splits the row evenly among tabs, and each tab after the
            // first gets a 16dp start gap.
            val params = LinearLayout.LayoutParams(0, DensityUtil.dp(40f), 1f)
            if (index > 0) params.marginStart = DensityUtil.dp(16f)
            binding.llAiToolActions.addView(item, params)
        }
    }
    /**
     * 渲染底部展示
     */
    private fun renderFooter(footer: AiToolFooterConfig) {
        // Center text takes precedence and hides the left/right row; otherwise the row shows if
        // either side has text.
        if (!footer.centerText.isNullOrEmpty()) {
            binding.tvAiToolFooterCenter.visibility = View.VISIBLE
            binding.tvAiToolFooterCenter.text = footer.centerText
            binding.tvAiToolFooterCenter.setTextColor(ContextCompat.getColor(context, footer.centerTextColorRes))
            binding.llAiToolFooterRow.visibility = View.GONE
        } else {
            binding.tvAiToolFooterCenter.visibility = View.GONE
            binding.llAiToolFooterRow.visibility =
                if ((footer.leftText.isNullOrEmpty() && footer.rightText.isNullOrEmpty())) View.GONE else View.VISIBLE
            binding.tvAiToolFooterLeft.text = footer.leftText.orEmpty()
            binding.tvAiToolFooterRight.text = footer.rightText.orEmpty()
            binding.tvAiToolFooterLeft.setTextColor(ContextCompat.getColor(context, footer.leftTextColorRes))
            binding.tvAiToolFooterRight.setTextColor(ContextCompat.getColor(context, footer.rightTextColorRes))
        }

        // The whole container is hidden only when center, left and right text are all null or
        // empty.
        val hasAnyText = !footer.centerText.isNullOrEmpty() ||
            !footer.leftText.isNullOrEmpty() ||
            !footer.rightText.isNullOrEmpty()
        binding.llAiToolFooterContainer.visibility = if (hasAnyText) View.VISIBLE else View.GONE
    }
    /**
     * 获取分组默认选中项
     */
    private fun defaultSelection(type: Int, sectionIndex: Int, section: SectionState): Set<Int> {
        // Clear mode starts with nothing selected, while other types start from defaultIndex.
        // normalizeSelection then clamps it, so defaultIndex 5 with three values ends up selecting
        // 2.
        return normalizeSelection(
            type = type,
            sectionIndex = sectionIndex,
            section = section,
            selection = if (isClearMode(type)) emptySet() else setOf(section.defaultIndex)
        )
    }
    /**
     * 规范化选中结果
     */
    private fun normalizeSelection(type: Int, sectionIndex: Int, section: SectionState, selection: Set<Int>?): Set<Int> {
        // Drops indices outside the section's values first, so selections carried over from an
        // older config never point past the end.
        val valid = selection?.filter { it in section.values.indices }?.toMutableSet() ?: mutableSetOf()
        if (isSingleChoice(type, sectionIndex)) {
            val maxSelection = getMaxSelection(type, sectionIndex)
            // Keeps the first maxSelection entries in the set's iteration order, e.g. {0, 2, 4, 1}
            // with a cap of 3 becomes {0, 2, 4}.
            if (maxSelection != null && valid.size > maxSelection) {
                valid.retainAll(valid.take(maxSelection).toSet())
            }
            // An emptied multi-select section regains its clamped default, but a section with no
            // values stays empty.
            if (isSingleChoiceForced(type, sectionIndex) && valid.isEmpty() && section.values.isNotEmpty()) {
                valid.add(section.defaultIndex.coerceIn(section.values.indices))
            }
            return valid
        }
        // Every other section keeps at most one index, the first valid one.
        if (valid.isNotEmpty()) {
            return mutableSetOf(valid.first())
        }
        // Clear mode accepts an empty selection.
        if (isClearMode(type)) {
            return mutableSetOf()
        }
        // Otherwise the clamped default is restored.
        if (section.values.isNotEmpty()) {
            return mutableSetOf(section.defaultIndex.coerceIn(section.values.indices))
        }
        return mutableSetOf()
    }
    /**
     * 展示面板并初始化选中状态
     */
    fun showConfig(config: AiToolConfig, onAfterVisibilityChanged: () -> Unit) {
        // The config must be stored before renderContent, which returns early while config is
        // null.
        this.config = config
        // Starts on the tab flagged selected, or tab 0 when none is.
        selectedIndex = config.actions.indexOfFirst { it.selected }.let { index ->
            if (index < 0) 0 else index
        }
        // Earlier selections are discarded. Each section gets its default, one set per section, so
        // indices in sectionSelections match config.sections.
        sectionSelections.clear()
        sectionSelections.addAll(
            config.sections.mapIndexed { index, section ->
                defaultSelection(config.type, index, section)
            }
        )
        renderContent()
        // The menu takes the place of clArs; the bottom margin is 0 while the keyboard is up and
        // 6dp otherwise.
        binding.clAiToolMenu.visibility = View.VISIBLE
        binding.clArs.visibility = View.GONE
        updateBottomPanelMargin(if (getKeyboardVisible()) 0 else DensityUtil.dp(6f))
        // The input is unfocused and emptied before the hint is switched to the config's.
        binding.etImSendMsg.clearFocus()
        binding.etImSendMsg.text?.clear()
        binding.etImSendMsg.hint = config.hint
        // Runs once the menu is visible and the input reset, so anything it reads sees the new
        // state.
        onAfterVisibilityChanged()
        if (config.focusInput) {
            // Posting defers showing the keyboard until after the queued layout work on the input.
            binding.etImSendMsg.post { KeyboardUtils.showKeyboard(binding.etImSendMsg) }
        }
        scrollToBottom()
    }
    /**
     * 隐藏面板并清空状态
     */
    fun reset(hideKeyboard: Boolean, onAfterVisibilityChanged: () -> Unit) {
        // With config cleared, renderContent, canSubmit and buildSnapshot all treat the panel as
        // empty.
        config = null
        sectionSelections.clear()
        binding.clAiToolMenu.visibility = View.GONE
        binding.etImSendMsg.hint = context.getString(R.string.text_hint_send_msg)
        updateBottomPanelMargin(if (getKeyboardVisible()) 0 else DensityUtil.dp(6f))
        if (hideKeyboard) KeyboardUtils.hideKeyboard(binding.etImSendMsg)
        onAfterVisibilityChanged()
    }
    /**
     * 渲染所有标签分组
     */
    private fun renderSections(config: AiToolConfig) {
        // Section views are inflated anew on every render, using the container for layout params
        // but attaching them only at the final addView.
        binding.llAiToolSections.removeAllViews()
        config.sections.forEachIndexed { sectionIndex, section ->
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.item_ai_tool_section,
                binding.llAiToolSections,
                false
            )
            val title = itemView.findViewById<android.widget.TextView>(R.id.tvSectionTitle)
            val hsv = itemView.findViewById<View>(R.id.hsvOptions)
            val options = itemView.findViewById<LinearLayout>(R.id.llOptions)
            val flexOptions = itemView.findViewById<FlexboxLayout>(R.id.flexOptions)
            title.text = section.title
            options.removeAllViews()
            flexOptions.removeAllViews()
            // flexMode (needMultiLine == 1) wraps options in a FlexboxLayout; otherwise they sit
            // in one horizontally scrolling row.
            hsv.visibility = if (config.flexMode) View.GONE else View.VISIBLE   // 控制隐藏
            flexOptions.visibility = if (config.flexMode) View.VISIBLE else View.GONE
            // Falls back to the default selection when sectionSelections has no entry for this
            // index.
            val selectedIndexes = sectionSelections.getOrNull(sectionIndex) ?: defaultSelection(config.type, sectionIndex, section)
            section.values.forEachIndexed { valueIndex, value ->
                val option = TextView(context).apply {
                    text = value
                    gravity = Gravity.CENTER
                    includeFontPadding = false
                    textSize = 14f
                    setPadding(DensityUtil.dp(10f), DensityUtil.dp(3f), DensityUtil.dp(10f), DensityUtil.dp(3f))
                    // The handler captures this render's config and section; toggleSelection
                    // updates sectionSelections and renderContent redraws everything from it.
                    setDebouncedClickListener(600L) {
                        toggleSelection(config.type, sectionIndex, section, valueIndex)
                        renderContent()
                    }
                    val selected = valueIndex in selectedIndexes
                    setTextColor(ContextCompat.getColor(context, if (selected) R.color.color_B4E678 else R.color.white))
                    background = ContextCompat.getDrawable(
                        context,
                        if (selected) R.drawable.bg_ai_express_filter_selected else R.drawable.bg_ai_express_filter_normal
                    )
                }
                // -2 is wrap-content for both sides. Flex items get right and bottom gaps of 10dp
                // so wrapped lines are spaced, while row items get a start gap after the first.
                val params = LinearLayout.LayoutParams(-2, -2)
                if (config.flexMode) {
                    val item = FlexboxLayout.LayoutParams(params)
                    item.rightMargin = DensityUtil.dp(10f)
                    item.bottomMargin = DensityUtil.dp(10f)
                    flexOptions.addView(option, item)
                } else {
                    if (valueIndex > 0) params.marginStart = DensityUtil.dp(10f)
                    options.addView(option, params)
                }
            }
            binding.llAiToolSections.addView(itemView)      // 将分组视图加入容器
        }
    }
    /**
     * 重新渲染内容区域
     */
    private fun renderContent() {
        // Without a config nothing is drawn.
        val currentConfig = config ?: return
        binding.tvAiToolTitle.text = currentConfig.title
        // The subtitle is wrapped in full-width parentheses and hidden when absent or empty.
        binding.tvAiToolSubTitle.text = "（${currentConfig.subtitle}）"
        binding.tvAiToolSubTitle.visibility =
            if (currentConfig.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // INVISIBLE rather than GONE keeps the tip's space reserved, so the layout does not shift
        // when switching tabs.
        binding.tvAiToolRewriteTip.visibility = if (isRewriteAction(currentConfig)) View.VISIBLE else View.INVISIBLE
        renderActions(currentConfig)
        renderSections(currentConfig)
        renderFooter(buildFooter(currentConfig))
        // The false flag has no effect while the menu is showing, because updateSendIcon then uses
        // canSubmit.
        updateSendIcon(false)
        updateCenterSendIcon()
    }
    /**
     * 是否为改写动作
     */
    private fun isRewriteAction(config: AiToolConfig): Boolean {
        // Only type 3 with tabs can be a rewrite; the selected tab's label is compared with the
        // rewrite string, matching tab 1 from buildActions.
        if (config.type != 3 || config.actions.isEmpty()) return false
        val currentAction = config.actions.getOrNull(selectedIndex)?.label.orEmpty()
        return currentAction == context.getString(R.string.text_ai_tool_rewrite)
    }
    /**
     * 切换标签分组中的选项
     */
    private fun toggleSelection(type: Int, sectionIndex: Int, section: SectionState, index: Int) {
        // Works on a mutable copy of the stored selection, or of the default when none is stored.
        val selection = sectionSelections.getOrNull(sectionIndex)?.toMutableSet()
            ?: defaultSelection(type, sectionIndex, section).toMutableSet()
        if (isSingleChoice(type, sectionIndex)) {
            // In the multi-select section a new index is added, then removed again if it passes
            // the cap, so a fourth tap with three selected changes nothing.
            if (selection.add(index)) {
                val maxSelection = getMaxSelection(type, sectionIndex)
                if (maxSelection != null && selection.size > maxSelection) {
                    selection.remove(index)
                }
            } else if (!isSingleChoiceForced(type, sectionIndex) || selection.size > 1) {
                // Tapping an already selected index removes it unless it is the last one.
                selection.remove(index)
            }
        } else if (isClearMode(type)) {
            // In clear mode, tapping the selected option empties the section and tapping another
            // replaces it.
            if (selection.contains(index)) {
                selection.clear()
            } else {
                selection.clear()
                selection.add(index)
            }
        } else if (index !in selection || selection.size != 1) {
            // In other sections any tap makes that option the only selection, and tapping the sole
            // selected option leaves it unchanged.
            selection.clear()
            selection.add(index)
        }
        // The result is normalized and stored by index, which relies on sectionSelections holding
        // one entry per section as showConfig and updateConfig set up.
        sectionSelections[sectionIndex] = normalizeSelection(type, sectionIndex, section, selection)
    }
    /**
     * 更新面板配置并保留已有选中项
     */
    fun updateConfig(config: AiToolConfig) {
        // Copies the old selections before clearing so they can be reapplied by position to the
        // new sections.
        val previousSelections = sectionSelections.map { it.toMutableSet() }
        this.config = config
        // Keeps the current tab if it still exists in the new config; otherwise it falls back to
        // the tab flagged selected, or 0.
        selectedIndex = when {
            config.actions.isEmpty() -> 0
            selectedIndex !in config.actions.indices -> {
                val configuredIndex = config.actions.indexOfFirst { it.selected }
                if (configuredIndex >= 0) configuredIndex else 0
            }
            else -> selectedIndex
        }
        sectionSelections.clear()
        // Each old selection is normalized against the new section, so indices beyond the new
        // values are dropped. Sections with no old entry start from null, which normalizes to the
        // default, or to empty in clear mode.
        config.sections.forEachIndexed { index, section ->
            sectionSelections.add(
                normalizeSelection(config.type, index, section, previousSelections.getOrNull(index))
            )
        }
        binding.etImSendMsg.hint = config.hint
        renderContent()
        // Unlike showConfig, this leaves visibility, typed text and the keyboard untouched.
        scrollToBottom()
    }
    /**
     * 更新输入栏各控件的显示状态
     */
    fun updateInputBarState(
        canSendEmptyText: Boolean,
        showMicStatus: () -> Unit
    ) {
        // Visibilities are read once up front, and the decisions below work from this snapshot.
        val showPhotoOrMenu = isPhotoOrMenuShow
        val isKeyboardVisible = getKeyboardVisible()
        val isJuvenile = UserInfoUtils.isJuvenileMode()
        val menuVisible = isMenuVisible
        val arsVisible = binding.clArs.visibility == View.VISIBLE
        // hasConfig means the menu is showing and its config allows sending; the centered send
        // button then stands in for the input field.
        val hasConfig = menuVisible && config?.sendEnabled == true
        // Send mode applies while the photo area, the menu, the keyboard or clArs is showing; in
        // it the agent info and AI tool strip are hidden.
        val useSendMode = showPhotoOrMenu || isKeyboardVisible || arsVisible
        binding.clAgentInfo.visibility = if (useSendMode) View.GONE else View.VISIBLE
        binding.hsvAiTools.visibility = if (!isJuvenile && !useSendMode) View.VISIBLE else View.GONE
        binding.ivAiToolCenterSend.visibility = if (hasConfig) View.VISIBLE else View.GONE

        // Branch order matters: the photo/menu case wins over juvenile mode, which wins over the
        // default.
        when {
            showPhotoOrMenu -> {
                binding.ivKeyboard.visibility = View.GONE
                binding.ivMic.visibility = View.GONE
                binding.tvToSpeak.visibility = View.GONE
                binding.etImSendMsg.visibility = if (hasConfig) View.GONE else View.VISIBLE
                showMicStatus()
            }
            isJuvenile -> {
                binding.ivKeyboard.visibility = View.GONE
                binding.tvToSpeak.visibility = View.GONE
                binding.etImSendMsg.visibility = View.VISIBLE
                showMicStatus()
            }
            else -> {
                // In the default case the input is hidden only while tvToSpeak is showing.
                binding.etImSendMsg.visibility = if (binding.tvToSpeak.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                showMicStatus()
            }
        }

        // updateAgentMode runs after the button logic so juvenile mode can override visibilities
        // set just before.
        updateSendButtons(useSendMode, isJuvenile, menuVisible, hasConfig, isKeyboardVisible, canSendEmptyText)
        updateAgentMode()
        updateCenterSendIcon()
    }
    /**
     * 更新发送/加号按钮状态
     */
    private fun updateSendButtons(
        useSendMode: Boolean,
        isJuvenile: Boolean,
        menuVisible: Boolean,
        hasConfig: Boolean,
        isKeyboardVisible: Boolean,
        canSendEmptyText: Boolean
    ) {
        when {
            // Hides all three right-hand buttons, since ivAiToolCenterSend handles sending.
            hasConfig -> {
                binding.ivAddPhoto.visibility = View.GONE
                binding.ivSendMsg.visibility = View.GONE
                binding.ivBtnAr.visibility = View.GONE
            }
            isJuvenile -> {
                binding.ivAddPhoto.visibility = View.GONE
                binding.ivBtnAr.visibility = View.GONE
                binding.ivSendMsg.visibility = if (useSendMode) View.VISIBLE else View.GONE
            }
            menuVisible -> {
                binding.ivAddPhoto.visibility = View.GONE
                binding.ivBtnAr.visibility = View.GONE
                binding.ivSendMsg.visibility = if (useSendMode) View.VISIBLE else View.GONE
            }
            else -> {
                // The add button shows, and the send button replaces ivBtnAr only while the
                // keyboard, clArs or photo area is showing and there is trimmed text or empty
                // sends are allowed.
                val inputText = binding.etImSendMsg.text?.toString()?.trim().orEmpty()
                val showPhotoOrMenu = binding.clSendPhoto.visibility == View.VISIBLE
                val keyboardOrArs = isKeyboardVisible || binding.clArs.visibility == View.VISIBLE || showPhotoOrMenu
                binding.ivAddPhoto.visibility = View.VISIBLE
                if (keyboardOrArs) {
                    if (inputText.isNotEmpty() || canSendEmptyText) {
                        binding.ivSendMsg.visibility = View.VISIBLE
                        binding.ivBtnAr.visibility = View.GONE
                    } else {
                        binding.ivSendMsg.visibility = View.GONE
                        binding.ivBtnAr.visibility = View.VISIBLE
                    }
                } else {
                    binding.ivSendMsg.visibility = View.GONE
                    binding.ivBtnAr.visibility = View.VISIBLE
                }
            }
        }
        // The icon is refreshed after visibility is settled, since updateSendIcon skips a hidden
        // button.
        updateSendIcon(canSendEmptyText)
    }
    /**
     * 青少年模式下隐藏分享、工具栏、语音与加号入口
     */
    private fun updateAgentMode() {
        // Applies only in juvenile mode, hiding the share view, tool strip, clArs button and add
        // button whatever was set before.
        if (!UserInfoUtils.isJuvenileMode()) return
        binding.clShare.visibility = View.GONE
        binding.hsvAiTools.visibility = View.GONE
        binding.ivBtnAr.visibility = View.GONE
        binding.ivAddPhoto.visibility = View.GONE
    }
    /**
     * 输入框是否有可发送的内容
     */
    private fun hasSendableInput(canSendEmptyText: Boolean): Boolean {
        // Whitespace-only text counts as empty unless canSendEmptyText is set.
        return !binding.etImSendMsg.text?.toString()?.trim().orEmpty().isNullOrEmpty() || canSendEmptyText
    }
    /**
     * 更新右侧发送按钮状态
     */
    private fun updateSendIcon(canSendEmptyText: Boolean) {
        if (binding.ivSendMsg.visibility != View.VISIBLE) return
        // While the menu is showing, the icon follows canSubmit for the selected tab rather than
        // the typed text.
        val sendEnabled = if (isMenuVisible) canSubmit() else hasSendableInput(canSendEmptyText)
        binding.ivSendMsg.setImageResource(
            if (sendEnabled) R.drawable.ic_im_msg_send_normal else R.drawable.ic_im_msg_send_disable
        )
    }
    /**
     * 更新居中发送按钮状态
     */
    private fun updateCenterSendIcon() {
        // Only a visible center button is updated.
        if (binding.ivAiToolCenterSend.visibility != View.VISIBLE) return
        binding.ivAiToolCenterSend.setImageResource(
            if (canSubmit()) R.drawable.ic_im_msg_send_normal else R.drawable.ic_im_msg_send_disable
        )
    }
    /**
     * 是否满足生成条件
     */
    private fun canSubmit(): Boolean {
        val currentConfig = config ?: return false
        // Type 4 uses the chat count of the template matching the selected option. With needed 10,
        // now 10 and enough balance it passes; with no matching template or needed 0 it fails.
        if (currentConfig.type == 4) {
            val actionInfo = currentConfig.actionInfo ?: return false
            val checkInfo = currentConfig.checkInfo ?: return false
            val chatCount = findTemplateChatCount(currentConfig)
            val requiredCoins = getRequiredCoins(actionInfo, checkInfo, false)
            val hasCoins = checkInfo.isFirst == 1 || SpEx.getBenefitBalance() >= requiredCoins
            return chatCount != null && chatCount.needChatCount > 0 &&
                chatCount.nowChatCount >= chatCount.needChatCount && hasCoins
        }
        // Other types defer to the config's per-tab check for the selected tab.
        return currentConfig.isActionSubmittable(selectedIndex)
    }
    /**
     * 获取当前面板配置
     */
    fun getConfig(): AiToolConfig? {
        return config
    }
    /**
     * 构建选中状态快照
     */
    fun buildSnapshot(): AiToolSelectionSnapshot? {
        val currentConfig = config ?: return null
        // Passes each stored selection through normalizeSelection again and sorts it ascending.
        // Each option carries its index, its key (empty when missing) and its label.
        return AiToolSelectionSnapshot(
            actionType = currentConfig.type,
            featureName = currentConfig.featureName,
            selectedActionIndex = selectedIndex,
            selectedActionLabel = currentConfig.actions.getOrNull(selectedIndex)?.label,
            selectedSections = currentConfig.sections.mapIndexed { index, section ->
                val selectedIndexes = normalizeSelection(
                    type = currentConfig.type,
                    sectionIndex = index,
                    section = section,
                    selection = sectionSelections.getOrNull(index)
                ).sorted()
                SectionSelection(
                    title = section.title,
                    options = selectedIndexes.mapNotNull { optionIndex ->
                        val value = section.values.getOrNull(optionIndex) ?: return@mapNotNull null
                        AiToolSelectedOption(
                            index = optionIndex,
                            key = section.keys.getOrNull(optionIndex).orEmpty(),
                            label = value
                        )
                    }
                )
            }
        )
    }
}
