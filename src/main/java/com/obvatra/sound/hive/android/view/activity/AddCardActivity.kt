/*
 * Shows the user's figure cards in a swipeable pager and opens role creation, role binding or
 * agent detail for the card on screen. The jump type read from the intent in initView picks both
 * the loading path (the list of cards still to bind, or one figure by code) and which buttons are
 * visible. Results arrive through LiveData observers registered in initData, which fill the
 * adapter, the dot indicator and the card count, or show the empty view on a null, empty or failed
 * response. The figureBean field holds the current selection: it is set by these observers and by
 * page changes, then passed to each screen the buttons launch.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.DeviceCardAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.databinding.ActivityAddCardBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.viewmodel.AddCardActivityVM
import com.obvatra.sound.hive.android.viewmodel.AgentVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the figure cards and lets the user create a new agent role or bind one to the selected card
 */
class AddCardActivity : BaseDbActivity<ActivityAddCardBinding>(R.layout.activity_add_card) {

    /**
     * Supplies the card data: needBindList for jump types 1 and 3, figureBean for jump type 2.
     */
    private val addCardViewModel by viewModel<AddCardActivityVM>()

    /**
     * Supplies hasLinkResult, which decides whether the first bind-role button is enabled.
     */
    private val agentViewModel by viewModel<AgentVM>()

    /**
     * Card currently shown in the pager; stays null until a load succeeds, and in that case the
     * create and bind launches receive null.
     */
    var figureBean: FigureBean? = null

    private var agentBean: VrAgentBean? = null

    /**
     * Defaults to 1 when the launching intent carries no jump type.
     */
    private var jumpType = 1
    /**
     * Must be assigned before either card observer delivers data, because both write into it.
     */
    lateinit var deviceCardAdapter: DeviceCardAdapter
    /**
     * Stays false until hasLinkResult delivers a non-null true, so the bind button starts out
     * dimmed and inert.
     */
    private var hasLink = false

    override fun onPostInit() {
        super.onPostInit()
        // Starts the link check; its answer arrives through the hasLinkResult observer in
        // initData.
        agentViewModel.hasLinkAgent()
    }

    /**
     * Load the figure cards for the current jump type
     */
    private fun loadFigures() {
        when (jumpType) {
            1, 3 -> {
                addCardViewModel.loadNeedBindList()
            }

            2 -> {
                // For jump type 2 the figure code is passed through from the intent as it was
                // stored by start.
                intent.getStringExtra(DEVICE_CODE).let {
                    addCardViewModel.getFigureInfo(it)
                }
            }
        }
    }

    private fun showCardList() {
        binding.clCardList.isVisible = true
        binding.emptyView.isVisible = false
    }

    private fun showEmptyState() {
        binding.clCardList.isVisible = false
        binding.emptyView.isVisible = true
    }


    /**
     * Only changes the icon and text colour; the click handler on rclBindRole checks hasLink
     * separately before acting.
     */
    private fun refreshBindRoleState() {
        if (hasLink) {
            binding.ivBindRole.setImageResource(R.drawable.ic_bind_role)
            binding.tvBindRole.setTextColor(resources.getColor(R.color.color_F3F3F3))
        } else {
            binding.ivBindRole.setImageResource(R.drawable.ic_bind_role_unable)
            binding.tvBindRole.setTextColor(resources.getColor(R.color.color_99FFFFFF))
        }
    }

    /**
     * Initialize the figure card list
     * and bind the role button click listeners
     */
    override fun initView() {
        jumpType = intent.getIntExtra(INTENT_JUMP_TYPE, 1)
        agentBean =
            intent.getSerializableExtra(AGENT_BEAN) as VrAgentBean?

        deviceCardAdapter = DeviceCardAdapter(this)
        binding.viewPager2.adapter = deviceCardAdapter
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps figureBean in step with the visible page so the role buttons always act on
                // the card being shown.
                figureBean = deviceCardAdapter.cards[position]
                binding.dots.setSelectedDot(position)
                binding.tvSpeakName.text = figureBean?.deviceName
                binding.tvCardName.text = figureBean?.figureName
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Jump type 3 swaps the create menu for a single bind button labelled with the agent name,
        // which is empty text if no agent was passed.
        if (jumpType == 3) {
            binding.clCreateMenu.isVisible = false
            binding.rclBindRole2.isVisible = true
            binding.tvBindRole2.text = getString(R.string.text_bind_role, agentBean?.agentName)
        } else {
            binding.clCreateMenu.isVisible = true
            binding.rclBindRole2.isVisible = false
            // The office-role entry and its guideline appear only for users flagged as special.
            if (UserInfoUtils.isSpecialRole) {
                binding.rclOfficeRole.isVisible = true
                binding.guideline.isVisible = true
            } else {
                binding.rclOfficeRole.isVisible = false
                binding.guideline.isVisible = false
            }

            binding.ivRoleIcon.setImageResource(R.drawable.ic_create_role_normal)
            binding.tvRoleCreate.setTextColor(resources.getColor(R.color.color_F3F3F3))
            // Draws the disabled look first, since hasLink is still false at this point.
            this.refreshBindRoleState()
        }
        binding.ctvTitle.setBackListener {
            onBackPressed()
        }
        binding.rclOfficeRole.setOnClickListener {
            // Same launch as the normal-role button, with one extra trailing argument of 1.
            CreateAgentRoleActivity.startCreate(
                this,
                figureBean,
                4,
                1,
            )
        }
        binding.rclNormalRole.setOnClickListener {
            CreateAgentRoleActivity.startCreate(
                this,
                figureBean,
                4,
            )
        }
        binding.rclBindRole.setOnClickListener {
            // A tap while hasLink is false does nothing.
            if (hasLink) {
                BindAgentActivity.start(this, figureBean)
            }
        }
        binding.rclBindRole2.setOnClickListener {
            // Launches only when jump type is 3 and an agent was passed in; otherwise the tap is
            // ignored.
            if (jumpType == 3) {
                agentBean?.let {
                    AgentDetailActivity.launchWithFigure(this, it, false, figureBean)
                }
            }
        }
        // Runs after jumpType is read, because loadFigures branches on it.
        loadFigures()
    }


    override fun initData() {
        agentViewModel.hasLinkResult.observe(this, object :
            SimpleStateObserver<Boolean>() {
            override fun onSuccess(t: Boolean?) {
                super.onSuccess(t)
                // A null result keeps the previous hasLink value and leaves the button as it is.
                if (t != null) {
                    hasLink = t
                    refreshBindRoleState()
                }
            }
        })
        addCardViewModel.needBindList.observe(this, object :
            SimpleStateObserver<List<FigureBean>>() {
            override fun onSuccess(t: List<FigureBean>?) {
                super.onSuccess(t)
                // A null or empty list is treated like a failure and shows the empty view.
                if (t != null && t.isNotEmpty()) {
                    showCardList()
                    deviceCardAdapter.replaceCards(t)
                    // The dot count is taken from the adapter after replacement rather than from
                    // the list.
                    val count = deviceCardAdapter.itemCount
                    binding.dots.setDotsCount(count)
                    // Preselects the first card so the buttons have a target before any page is
                    // swiped.
                    figureBean = t[0]
                    val cardNumber = getString(R.string.text_agent_card_num_tip, count)
                    val spannableString = SpannableString(cardNumber)
                    // Colours the count digits, starting at character index 2 and spanning as many
                    // characters as the count has digits; for 12 cards that is indices 2 to 4.
                    spannableString.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.color_B4E678)),
                        2,
                        2 + count.toString().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvCardNum.text = spannableString
                    binding.tvSpeakName.text = figureBean?.deviceName
                    binding.tvCardName.text = figureBean?.figureName
                } else {
                    showEmptyState()
                }
            }

            // A failed load shows the empty view instead of keeping stale cards.
            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                showEmptyState()
            }
        })
        addCardViewModel.figureBean.observe(this, object :
            SimpleStateObserver<FigureBean>() {
            override fun onSuccess(t: FigureBean?) {
                super.onSuccess(t)
                // A null figure falls through to the empty view via the run branch.
                t?.let {
                    showCardList()
                    deviceCardAdapter.setCard(t)
                    binding.dots.setDotsCount(1)
                    figureBean = t
                    val cardNumber = getString(R.string.text_agent_card_num_tip, 1)
                    val spannableString = SpannableString(cardNumber)
                    // The end index is fixed at 3 because the count here is always 1, a single
                    // digit.
                    spannableString.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.color_B4E678)),
                        2,
                        3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvCardNum.text = spannableString
                    binding.tvSpeakName.text = figureBean?.deviceName
                    binding.tvCardName.text = figureBean?.figureName
                } ?: run {
                    showEmptyState()
                }
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                showEmptyState()
            }
        })
    }


    companion object {

        private const val INTENT_JUMP_TYPE = "intent_jump_type"

        private const val DEVICE_CODE = "intent_figure_code"

        private const val AGENT_BEAN = "intent_agent_bean"


        /**
         * Launch AddCardActivity with specified parameters
         *
         * @param context Context
         * @param jumpType Jump type (1 and 3: load the cards still to be bound,
         *                     2: load the single figure given by figureCode,
         *                     3: also bind a card to the given agent)
         * @param figureCode Figure code (optional, only needed for jumpType == 2)
         * @param agentBean Agent bean (optional, only needed for jumpType == 3)
         */
        fun start(context: Context, jumpType: Int, figureCode: String? = null, agentBean: VrAgentBean? = null) {
            val intent = Intent(context, AddCardActivity::class.java)
            intent.putExtra(INTENT_JUMP_TYPE, jumpType)
            // Extras are stored even when null, so the activity reads null for a missing code or
            // agent.
            intent.putExtra(DEVICE_CODE, figureCode)
            intent.putExtra(AGENT_BEAN, agentBean)
            context.startActivity(intent)
        }

    }
}
