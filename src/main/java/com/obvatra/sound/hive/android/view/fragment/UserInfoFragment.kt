/*
 * Shows a paged three-column grid of agents: the current user's own list when the "has more menu"
 * argument is true, otherwise the list for the given user id. refreshList and loadMore share the
 * page, hasMore and isLoading state with the list observers, which replace or append rows and then
 * call finishLoading to close the refresh or load-more indicator. A failed page rolls the page
 * number back so the next load-more asks for it again. Deleting, pinning and permission changes go
 * through UserAgentVM, and their success results, plus a bus event of refresh type 2, reload the
 * list from page 1.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.VrUserAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.data.RefreshInfo
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.VrAgentList
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.FragmentUserInfoBinding
import com.obvatra.sound.hive.android.ex.SpEx
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.view.activity.AddCardActivity
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.AgentTemplateActivity
import com.obvatra.sound.hive.android.view.activity.CreateAgentRoleActivity
import com.obvatra.sound.hive.android.view.activity.ImDetailActivity
import com.obvatra.sound.hive.android.view.activity.VrCoinActivity
import com.obvatra.sound.hive.android.viewmodel.AgentVM
import com.obvatra.sound.hive.android.viewmodel.UserAgentVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BindFigureDialogBuilder
import unnamed.CoinConfirmDialogBuilder
import unnamed.CommonDialog
import unnamed.DeleteUserDialog
import unnamed.PrivacySettingDialog
import unnamed.VrUserMoreDialog

class UserInfoFragment : BaseDbFragment<FragmentUserInfoBinding>(R.layout.fragment_user_info) {

    companion object {
        private const val ARGS_USER_ID = "args_user_id"
        private const val ARGS_HAS_MORE_MENU = "args_has_more_menu"
        /**
         * Stores both values in the arguments bundle; initView reads them back, so they come back
         * after the fragment is recreated.
         */
        fun newInstance(userId: Long, hasMoreMenu: Boolean) = UserInfoFragment().apply {
            arguments = bundleOf(
                ARGS_USER_ID to userId,
                ARGS_HAS_MORE_MENU to hasMoreMenu
            )
        }
    }

    /**
     * Set when a page request starts and cleared when its result or failure arrives, so scrolling
     * cannot fire a second load-more on top of a pending one.
     */
    private var isLoading = false
    /**
     * Stays 0 when the argument is missing, because getLong returns 0 for an absent key.
     */
    private var userId: Long = 0
    private var showSelfList = false
    private var hasMoreMenu = false
    /**
     * Kept in a field so the cancel and confirm lambdas, which are created before build() returns,
     * can dismiss the dialog later.
     */
    var commonDialog: CommonDialog? = null
    lateinit var vrUserAdapter: VrUserAdapter

    private fun initEmptyView() {
        // The retry button only shows when the more menu is enabled, and here it starts agent
        // creation instead of reloading.
        dataBinding.clEmptyView.setRetryVisible(hasMoreMenu)
        dataBinding.clEmptyView.setBtnListener { checkAndCreateAgent() }
    }

    /**
     * Creating an agent needs a balance of 300. For example, a balance of 250 shows the charge
     * dialog, while a balance of exactly 300 goes straight to CreateAgentRoleActivity.
     */
    private fun checkAndCreateAgent() {
        val balance = SpEx.getBenefitBalance()
        val insufficient = balance < 300
        if (insufficient) {
            val charge = getString(R.string.text_charge_vr_coin)
            CoinConfirmDialogBuilder(requireContext())
                .setMessage(getString(R.string.text_ass_role))
                .setBalance(balance)
                .setCost(300)
                .setInsufficient(insufficient)
                .setConfirm(charge) {
                    VrCoinActivity.launch(requireContext())
                }
                .setCancel(getString(R.string.text_cancel)) { it.dismiss() }
                .build()
                .show()
        } else {
            CreateAgentRoleActivity.startCreate(requireContext(), refSource = 3)
        }
    }

    private fun initLoadMore(layoutManager: GridLayoutManager) {
        // The same isLoading and hasMore check runs again inside loadMore, so both guards must
        // stay in step.
        LoadMoreHelper.addGridLoadMoreListener(dataBinding.rlvVrs, layoutManager, pageSize) {
            if (!isLoading && hasMore) {
                loadMore()
            }
        }
    }

    /**
     * The page is raised before the request. If it fails, finishLoading lowers it again: for
     * example, page 2 becomes 3, a failure makes it 2, and the next scroll retries page 3.
     */
    private fun loadMore() {
        if (!isLoading && hasMore) {
            isLoading = true
            page++
            if (showSelfList) {
                userAgentVm.getSelfAgentList(page, pageSize)
            } else {
                userAgentVm.getUserAgentList(page, pageSize, userId)
            }
        }
    }

    /**
     * Resets paging to page 1 and allows more pages again. Whether the self list or the user's
     * list is asked for depends on the same flag that loadMore uses.
     */
    private fun refreshList() {
        isLoading = true
        hasMore = true
        page = 1
        if (showSelfList) {
            userAgentVm.getSelfAgentList(page, pageSize)
        } else {
            userAgentVm.getUserAgentList(page, pageSize, userId)
        }
    }

    private fun initRefresh() {
        val refreshLayout = dataBinding.refreshLayout
        val refreshHead = dataBinding.refreshHead
        LoadMoreHelper.setupRefresh(refreshHead, refreshLayout) { refreshList() }
    }

    /**
     * On page 1 this ends a pull-to-refresh and clears the no-more-data flag, so paging can start
     * again after a list was exhausted. Later pages end a load-more instead.
     */
    private fun finishLoading(isLoadSuccess: Boolean) {
        isLoading = false
        if (page == 1) {
            dataBinding.refreshLayout.setNoMoreData(false)
            dataBinding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            dataBinding.refreshLayout.finishLoadMore(isLoadSuccess)
        }
        updateEmptyView()
        // The rollback runs after updateEmptyView, so the empty check still sees the page that was
        // asked for.
        if (!isLoadSuccess && page > 1) {
            page--
        }
    }

    private fun updateEmptyView() {
        // The empty view only shows for an empty first page. A failed or empty load-more on page 2
        // or later leaves the existing grid visible.
        if (vrUserAdapter.itemCount == 0 && page == 1) {
            dataBinding.clEmptyView.visibility = View.VISIBLE
        } else {
            dataBinding.clEmptyView.visibility = View.GONE
        }
    }

    override fun initView() {
        // The self list is chosen exactly when the more menu is enabled, so the two flags always
        // match.
        arguments?.apply {
            userId = getLong(ARGS_USER_ID)
            val hasMoreMenu = getBoolean(ARGS_HAS_MORE_MENU, false)
            this@UserInfoFragment.hasMoreMenu = hasMoreMenu
            showSelfList = hasMoreMenu
        }
        // Callbacks in order: a tap opens the detail screen, the second callback does nothing, and
        // the third loads agent info, whose result AgentInfoObserver handles.
        vrUserAdapter = VrUserAdapter(requireContext(), { if (it != null) openDetail(it) }, {

        }, {
            if (it != null) agentVm.getAgentInfo(it.id, true)
        }, hasMoreMenu)
        // Three columns. The load-more listener receives this manager to judge when the end of the
        // grid has been reached.
        val manager = GridLayoutManager(requireContext(), 3).apply {
            orientation = RecyclerView.VERTICAL
        }
        dataBinding.rlvVrs.layoutManager = manager
        dataBinding.rlvVrs.adapter = vrUserAdapter
        dataBinding.rlvVrs.addItemDecoration(GridSpaceDecoration())
        initEmptyView()
        initLoadMore(manager)
        initRefresh()
    }

    /**
     * The first load goes through refreshList, so it follows the page-1 path in the observers and
     * in finishLoading.
     */
    override fun lazyLoad() {
        refreshList()
    }

    internal fun onDeleteClick(agentBean: VrAgentBean) {
        // A bound agent (isBind == 1) gets DeleteUserDialog, and every other agent gets the
        // give-up confirmation. Both paths call giveUpAgent, and its success reloads the list
        // through the giveInfo observer.
        if (agentBean.isBind != null && agentBean.isBind == 1) {
            DeleteUserDialog(requireContext(), DeleteUserDialog.TYPE_DEL_USER, agentBean.agentName) {
                userAgentVm.giveUpAgent(agentBean.id)
            }.show()
        } else {
            showDeleteAgentDialog(agentBean)
        }
    }

    internal fun onEditRole(agentBean: VrAgentBean) {
        // Nothing happens without roleInfo. An agent that has a template code opens the template
        // editor, and the rest open the role editor.
        if (agentBean.roleInfo != null) {
            if (agentBean.templateCode != null) {
                AgentTemplateActivity.startFromAgent(requireContext(), agentBean)
            } else {
                CreateAgentRoleActivity.startEdit(requireContext(), agentBean)
            }
        }
    }

    internal fun openDetail(userBean: VrAgentBean) {
        // With the more menu the agent opens in ImDetailActivity with source 3, and otherwise in
        // AgentDetailActivity.
        if (hasMoreMenu) {
            ImDetailActivity.start(requireContext(), userBean, 3)
        } else {
            AgentDetailActivity.launchByBean(requireContext(), userBean)
        }
    }

    internal fun showMoreMenu(bean: VrAgentBean) {
        VrUserMoreDialog(
            requireContext(),
            bean.isPinned == 1,
            bean
        ) { flag ->
            when (flag) {
                1 -> openAddCard(bean)
                2 -> onEditRole(bean)
                3 -> onDeleteClick(bean)
                4 -> showPrivacySetting(bean)
                5 -> togglePin(bean)
            }
        }.show()
    }

    internal fun togglePin(bean: VrAgentBean) {
        // Sends the opposite of the current pin state. The topInfo observer reloads the list only
        // when the result is true.
        if (bean.isPinned == 1) {
            userAgentVm.pinnedAgent(bean.id, 0)
        } else {
            userAgentVm.pinnedAgent(bean.id, 1)
        }
    }

    internal fun showPrivacySetting(bean: VrAgentBean) {
        // A missing visibility or comment setting is shown as 1.
        val isPublic = bean.isPublic ?: 1
        val canComment = bean.roleInfo?.allowComment ?: 1
        PrivacySettingDialog(requireContext(), isPublic, canComment) { aPublic, comment ->
            userAgentVm.setAgentPermission(bean.id, aPublic, comment)
        }.show()
    }

    internal fun openAddCard(bean: VrAgentBean) {
        AddCardActivity.start(requireContext(), 3, agentBean = bean)
    }

    internal fun showDeleteAgentDialog(bean: VrAgentBean) {
        commonDialog =
            BindFigureDialogBuilder(requireContext())
                .setTitle(getString(R.string.text_title_del_user))
                .setMessage(getString(R.string.text_del_user_tip5))
                .setCancel(getString(R.string.text_think_again), {
                    commonDialog?.dismiss()
                })
                .setConfirm(getString(R.string.text_abandon_confirm), {
                    userAgentVm.giveUpAgent(bean.id)
                    commonDialog?.dismiss()
                })
                .build()
        commonDialog?.show()
    }

    /**
     * Both view models are resolved through Koin. userAgentVm is public so other code can trigger
     * requests whose results still reach this fragment's observers.
     */
    val userAgentVm: UserAgentVM by viewModel()

    private val agentVm: AgentVM by viewModel()

    private var page = 1
    /**
     * The same page size is used for every request and is passed to the load-more helper.
     */
    private val pageSize = 30
    private var hasMore = true

    override fun createObserver() {
        // Page 1 replaces the adapter contents and later pages append to them. Paging stops only
        // after a later page, once the reported total is covered: with a total of 65, pages of 30
        // give 30, 60 and then 65 items, so the third page ends paging.
        userAgentVm.agentList.observe(this, object : SimpleStateObserver<VrAgentList>() {
            override fun onSuccess(response: VrAgentList?) {
                super.onSuccess(response)
                isLoading = false
                if (response != null) {
                    response.list?.let {
                        if (page == 1) {
                            vrUserAdapter.updateAgents(it)
                        } else {
                            vrUserAdapter.addAgents(it)
                        }
                    }
                    if (page != 1 && response.safeTotal <= vrUserAdapter.itemCount) {
                        hasMore = false
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    finishLoading(true)
                } else {
                    // A null response still counts as a successful load, so the indicator closes
                    // without changing the rows.
                    finishLoading(true)
                }
            }

            override fun onFail(errorCode: Int?, errMsg: String?) {
                super.onFail(errorCode, errMsg)
                finishLoading(false)
            }
        })
        // Same handling as for agentList, but for the self list, which shares the same page and
        // hasMore state.
        userAgentVm.selfAgentList.observe(this, object : SimpleStateObserver<VrAgentList>() {
            override fun onSuccess(response: VrAgentList?) {
                super.onSuccess(response)
                isLoading = false
                if (response != null) {
                    response.list?.let {
                        if (page == 1) {
                            vrUserAdapter.updateAgents(it)
                        } else {
                            vrUserAdapter.addAgents(it)
                        }
                    }
                    if (page != 1 && response.safeTotal <= vrUserAdapter.itemCount) {
                        hasMore = false
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    finishLoading(true)
                } else {
                    finishLoading(true)
                }
            }

            override fun onFail(errorCode: Int?, errMsg: String?) {
                super.onFail(errorCode, errMsg)
                finishLoading(false)
            }
        })
        // Receives the result of the adapter's getAgentInfo call.
        agentVm.agentInfo.observe(this, AgentInfoObserver(this, requireContext()))

        userAgentVm.giveInfo.observe(this, object : SimpleStateObserver<Any>() {
            // Any successful give-up reloads from page 1, so the removed agent disappears even
            // from a list that had been paged further.
            override fun onSuccess(value: Any?) {
                super.onSuccess(value)
                refreshList()
            }
        })

        userAgentVm.topInfo.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(response: Boolean?) {
                super.onSuccess(response)
                if (response == true) {
                    refreshList()
                }
            }
        })
        // A successful permission change reloads the list so the agents show their new privacy
        // values.
        userAgentVm.agentPerResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(response: Boolean?) {
                super.onSuccess(response)
                if (response == true) {
                    refreshList()
                }
            }
        })

        // Other screens post RefreshInfo on this bus key. Only events that ask for a refresh and
        // carry type 2 reload this grid.
        LiveDataBus.getInstance()
            .getLiveDataOf("bus_refresh_data", RefreshInfo::class.java)
            .observe(this) { refreshInfo ->
                if (refreshInfo.isNeedRefresh && refreshInfo.refreshType == 2) {
                    refreshList()
                }
            }
    }
}
