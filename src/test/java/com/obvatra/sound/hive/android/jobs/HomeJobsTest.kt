/*
 * Robolectric tests cover the main screen: its four tabs, the home agent feed, recent chats,
 * search, the Discover content, the messages tab, notices, paging and paid agent linking. `main()`
 * signs a user in, builds `MainActivity` from the intent its launcher creates, and records the
 * user id in `me`. The assertions compare `(me to id)` pairs against `server.state`. Activities
 * started from a screen are captured with `opened` and then built from that intent. Rows are found
 * by their visible text with `item`, or with `card`, which scrolls until the card is fully
 * visible.
 */
package com.obvatra.sound.hive.android.jobs

import android.app.Activity
import android.content.Intent
import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.core.view.children
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.adapter.VrCardAdapter
import backend.Agent
import backend.Role
import backend.openSession
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.AppDriver
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.testing.BackendTest
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.ImDetailActivity
import com.obvatra.sound.hive.android.view.activity.MainActivity
import com.obvatra.sound.hive.android.view.activity.NoticeMsgActivity
import com.obvatra.sound.hive.android.view.activity.SearchCardActivity
import com.obvatra.sound.hive.android.view.activity.VrCoinActivity
import com.obvatra.sound.hive.android.view.activity.agc.AgcDetailActivity
import com.obvatra.sound.hive.android.view.activity.agc.AiBroadcastDetailActivity
import com.obvatra.sound.hive.android.view.activity.agc.SearchAgcActivity
import com.obvatra.sound.hive.android.view.activity.UserChatListActivity
import com.obvatra.sound.hive.android.view.fragment.CreateFragment
import com.obvatra.sound.hive.android.view.fragment.HomeSubFragment
import com.obvatra.sound.hive.android.view.fragment.ImFragment
import com.obvatra.sound.hive.android.view.fragment.MineFragment
import com.obvatra.sound.hive.android.view.fragment.UserInfoFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import java.time.Duration

class HomeJobsTest : BackendTest() {
    /**
     * Zero until `main()` runs. A second `main()` call signs in again and overwrites it.
     */
    private var me = 0L

    /**
     * Needs `sp_user_info` to be stored by `signIn`. The `!!` fails otherwise, and the stored
     * string is passed to the launcher as its argument.
     */
    private fun main(phone: String = "13900000001"): MainActivity {
        me = signIn(phone)
        MainActivity.start(App.getInstance(), AppPreferences.getInstance().getString("sp_user_info", "")!!)
        val intent = shadowOf(App.getInstance()).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun root(a: Activity) = a.window.decorView

    /** Waits (letting the app's short delays pass) until [text] shows on [a]'s screen. */
    private fun shows(a: Activity, text: String) = app.idleUntil {
        // Unlike the exact matching in the settings tests, this matches any text that contains
        // `text` as a substring.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); AppDriver.texts(root(a)).any { it.contains(text) }
    }

    /** The row of list [list] on [a]'s screen that shows [text]. */
    private fun item(a: Activity, list: Int, text: String): View = AppDriver.views(root(a)).filter { it.id == list && it.isShown }
        .flatMap { (it as RecyclerView).children }.first { AppDriver.views(it).any { t -> t is TextView && t.text.toString() == text } }

    /** The card of [text] in the agent feed of [a], once fully in sight: the user drags the feed up a third at a time until it is. */
    private fun card(a: Activity, text: String): View {
        // Uses the first visible `rlvVrCard`, because several lists in the hierarchy can share
        // that id.
        val feed = AppDriver.views(root(a)).first { it.id == R.id.rlvVrCard && it.isShown } as RecyclerView
        var card: View? = null
        assertTrue(text, app.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A card counts only when it lies entirely inside the feed (top ≥ 0 and bottom ≤
            // height), so taps land on a view that is fully on screen.
            card = feed.children.firstOrNull { AppDriver.views(it).any { t -> t is TextView && t.text.toString() == text } }
                ?.takeIf { it.top >= 0 && it.bottom <= feed.height }
            // Each failed pass scrolls by a third of the feed height. A 900 px feed, for example,
            // moves 300 px per pass.
            if (card == null) feed.scrollBy(0, feed.height / 3)
            card != null
        })
        return card!!
    }

    private fun View.at(id: Int): View = findViewById(id)

    /**
     * `nextStartedActivity` removes the intent it returns, so the first non-null one is kept. The
     * result is null if nothing starts in time.
     */
    private fun opened(a: Activity): Intent? { var i: Intent? = null; app.idleUntil { shadowOf(a).nextStartedActivity?.also { i = it } != null }; return i }

    @Test
    fun movesBetweenTheFourMainTabs() {
        val main = main()
        val tabs = listOf(R.id.clHome to HomeSubFragment::class.java, R.id.clCreate to CreateFragment::class.java,
            R.id.clIm to ImFragment::class.java, R.id.clMine to MineFragment::class.java)
        // The loop visits Mine, Im, Create, Home and then Home, Create, Im, Mine. That is eight
        // taps, reaching each tab from both directions, including Home twice in a row.
        for ((id, cls) in tabs.reversed() + tabs) {
            app.tap(main.findViewById<View>(id))
            app.idleUntil { true }
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
            // Only the four tab fragment classes are considered, so visible nested fragments don't
            // count. Exactly one tab fragment may be visible.
            assertEquals(listOf(cls), shown.filter { c -> tabs.any { it.second == c } })
        }
        // the Mine tab's own pages come back with it
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().childFragmentManager.fragments.any { it is UserInfoFragment && it.isVisible })
        // The Mine tab is the last one shown. The first back press must leave the activity
        // running, and only the second finishes it.
        main.onBackPressed()
        assertTrue(!main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun browsesRecommendedAgentsAndOpensOne() {
        val main = main()
        assertTrue(shows(main, "星海船长"))
        assertTrue(AppDriver.texts(root(main)).containsAll(listOf("月下书生", "暖暖")))
        app.tap(item(main, R.id.rlvVrCard, "星海船长"))
        val i = opened(main)!!
        assertEquals(AgentDetailActivity::class.java.name, i.component!!.className)
        // The -1 default makes a missing extra fail instead of matching.
        assertEquals(102L, i.getLongExtra("intent_agent_bea_id", -1))
    }

    @Test
    fun reopensRecentConversationsFromHomeAndTheFullList() {
        // `main()` is called first only to sign in and get the user object. Six sessions are then
        // opened with agents 101 to 106 before a fresh `main()` loads the home screen with them.
        val user = run { main(); server.state.users[me]!! }
        for (id in 101L..106L) openSession(server.state, user, server.state.agents[id]!!)
        val main = main()
        assertTrue(shows(main, "更多"))
        val more = AppDriver.views(root(main)).first { it.id == R.id.tvMore }
        assertTrue(more.isShown)
        app.tap(more)
        // `opened(main)` is not null-checked here. A missing intent fails when the activity is
        // built.
        val list = Robolectric.buildActivity(UserChatListActivity::class.java, opened(main)).setup().get()
        assertTrue(shows(list, "月下书生"))
        app.tap(item(list, R.id.rlvChat, "月下书生"))
        val chat = opened(list)!!
        assertEquals(ImDetailActivity::class.java.name, chat.component!!.className)
        assertEquals(101L, (chat.getSerializableExtra("intent_agent_bean") as VrAgentBean).id)
    }

    @Test
    fun followsAndUnfollowsAnAgentFromItsCard() {
        val main = main()
        // Tapping the like count follows agent 103 and shows "1喜欢". Tapping it again unfollows.
        // `card` is looked up again each time because the row can be rebound.
        app.tap(card(main, "暖暖").at(R.id.tvLikeNum))
        assertTrue(app.idleUntil { (me to 103L) in server.state.agentFollows && shows(main, "1喜欢") })
        app.tap(card(main, "暖暖").at(R.id.tvLikeNum))
        assertTrue(app.idleUntil { (me to 103L) !in server.state.agentFollows })
    }

    @Test
    fun associatesAPaidAgentAfterConfirmingTheCoins() {
        // `linkPayType` 2 makes linking to agent 101 paid. The dialog must mention 100, and after
        // confirming, the third value from `backend.balance` must be 70.
        server.state.agents[101]!!.role.linkPayType = 2
        val main = main()
        assertTrue(shows(main, "月下书生"))
        app.tap(item(main, R.id.rlvVrCard, "月下书生").at(R.id.ivEndIcon))
        val dialog = app.dialog()!!.window!!.decorView
        assertTrue(AppDriver.texts(dialog).toString(), AppDriver.texts(dialog).any { it.contains("100") })
        app.tap(dialog.findViewById(R.id.tvConfirm))
        val chat = opened(main)!!
        assertEquals(ImDetailActivity::class.java.name, chat.component!!.className)
        assertTrue((me to 101L) in server.state.agentLinks)
        assertEquals(70L, backend.balance(server.state, me).third)
    }

    @Test
    fun searchesAgentsFromTheHomeHeader() {
        val main = main()
        // Waits for the header to render before searching for a visible `ivSearch`, since other
        // tabs can contain views with the same id.
        assertTrue(shows(main, "添加设备"))
        app.tap(AppDriver.views(root(main)).first { it.id == R.id.ivSearch && it.isShown })
        val search = Robolectric.buildActivity(SearchCardActivity::class.java, opened(main)).setup().get()
        search.findViewById<EditText>(R.id.etSearchBox).setText("船长")
        app.tap(search.findViewById(R.id.ivSearchBtn))
        assertTrue(shows(search, "星海船长"))
        // Only exact matches are excluded, so a text that merely contains "月下书生" would not fail
        // this check.
        assertTrue(AppDriver.texts(root(search)).none { it == "月下书生" })
        app.tap(item(search, R.id.rlvVrCard, "星海船长"))
        assertEquals(102L, opened(search)!!.getLongExtra("intent_agent_bea_id", -1))
    }

    private fun discover(main: MainActivity): MainActivity {
        assertTrue(shows(main, "智能体"))
        // Tab index 1 of the home `TabLayout` is the Discover list, which `rlvContent` rows come
        // from.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertTrue(shows(main, "月下对诗"))
        return main
    }

    @Test
    fun browsesDiscoverAndLikesContent() {
        val main = discover(main())
        // The like button on content 204 must add `(me to 204)` to `contentLikes`.
        app.tap(item(main, R.id.rlvContent, "咖啡馆小记").at(R.id.ivLike))
        assertTrue(app.idleUntil { (me to 204L) in server.state.contentLikes })
        app.tap(item(main, R.id.rlvContent, "月下对诗"))
        val detail = opened(main)!!
        assertEquals(AgcDetailActivity::class.java.name, detail.component!!.className)
    }

    /** Opens search from the Discover tab and searches for [text]. */
    private fun searchFromDiscover(text: String): SearchAgcActivity {
        val main = discover(main())
        app.tap(main.findViewById(R.id.ivSearch))
        val search = Robolectric.buildActivity(SearchAgcActivity::class.java, opened(main)).setup().get()
        search.findViewById<EditText>(R.id.etSearchBox).setText(text)
        app.tap(search.findViewById(R.id.ivSearchBtn))
        return search
    }

    @Test
    fun searchesContentFromDiscover() {
        // The query "报" must match both broadcast titles and not "月下对诗".
        val search = searchFromDiscover("报")
        assertTrue(shows(search, "星海快报") && shows(search, "森林晨报"))
        assertTrue(AppDriver.texts(root(search)).none { it == "月下对诗" })
        app.tap(item(search, R.id.rlvContent, "星海快报"))
        assertEquals(AiBroadcastDetailActivity::class.java.name, opened(search)!!.component!!.className)
    }

    @Test
    fun pullingWithAnEmptySearchBoxEndsTheRefreshAndClearsTheOldResults() {
        val search = searchFromDiscover("报")
        assertTrue(shows(search, "星海快报"))
        // The box is cleared before refreshing. The expected outcome is no old results, the
        // refresh state back to `None`, and the empty view shown.
        search.findViewById<EditText>(R.id.etSearchBox).setText("")
        val refresh = search.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoRefresh()
        // Uses a longer 5000 limit than the default for `idleUntil`, with the looper moved forward
        // 100 ms on each pass.
        assertTrue(app.idleUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            AppDriver.texts(root(search)).none { it == "星海快报" } && refresh.state == RefreshState.None
        })
        assertTrue(search.findViewById<View>(R.id.emptyView).isShown)
    }

    /** Long-presses [row] where the finger went down, then taps the option of the popup that opens. */
    private fun longPressAndChoose(row: View, option: String) {
        // A DOWN event at (10, 10) comes first so the row has a touch point when the long click
        // fires. The CANCEL then ends the gesture without producing a click.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        row.performLongClick()
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10f, 10f, 0))
        // Casting to `Application` selects the `shadowOf` overload that returns the application
        // shadow, which holds `latestPopupWindow`.
        val popup = shadowOf(App.getInstance() as Application).latestPopupWindow!!.contentView
        assertTrue(AppDriver.texts(popup).contains(option))
        // Taps the popup's root view, so the popup has to act on a tap anywhere in it.
        app.tap(popup)
    }

    @Test
    fun messagesTabListsChatsAndFollowsAndRemovesThemByLongPress() {
        val user = run { main(); server.state.users[me]!! }
        // Two sessions and one follow of agent 103 exist before `main()` loads the messages tab.
        for (id in listOf(101L, 102L)) openSession(server.state, user, server.state.agents[id]!!)
        call("/api/socialInteraction/followAgent", """{"agentId":103}""")
        val main = main()
        app.tap(main.findViewById(R.id.clIm))
        assertTrue(shows(main, "星海船长") && shows(main, "月下书生"))
        app.tap(item(main, R.id.rlvMsg, "月下书生"))
        assertEquals(101L, (opened(main)!!.getSerializableExtra("intent_agent_bean") as VrAgentBean).id)
        longPressAndChoose(item(main, R.id.rlvMsg, "星海船长"), "删除聊天记录")
        // Deleting the chat must set `deleted` on the session with agent 102 and remove its row.
        assertTrue(app.idleUntil { server.state.sessions.values.single { it.agentId == 102L }.deleted && AppDriver.texts(root(main)).none { it == "星海船长" } })
        // The `ImFragment` is found by its class-name tag. Tab 1 of its own `TabLayout` lists the
        // followed agents.
        main.supportFragmentManager.findFragmentByTag(ImFragment::class.java.name)!!.requireView()
            .findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertTrue(shows(main, "暖暖"))
        longPressAndChoose(item(main, R.id.rlvMsg, "暖暖"), "取消喜欢")
        assertTrue(app.idleUntil { (me to 103L) !in server.state.agentFollows && AppDriver.texts(root(main)).none { it == "暖暖" } })
    }

    @Test
    fun readsContactAndInteractionNotices() {
        // The user with the first phone number follows agent 104 and likes content 205. The second
        // user, who `main()` then signs in, is expected to receive both as notices.
        signIn("13900000000")
        call("/api/socialInteraction/followAgent", """{"agentId":104}""")
        call("/api/content/like", """{"contentId":205,"likeStatus":1}""")
        val main = main("13800000000")
        app.tap(main.findViewById(R.id.clIm))
        val dots = listOf(R.id.civImDot, R.id.civImDot2, R.id.civImDot3).map { main.findViewById<View>(it) }
        // Expected dots are contacts shown, interactions shown and the third hidden.
        assertTrue(app.idleUntil { dots.map { it.isShown } == listOf(true, true, false) })   // unread: a follow, a like; nothing published
        app.tap(main.findViewById(R.id.clContact))
        val contacts = Robolectric.buildActivity(NoticeMsgActivity::class.java, opened(main)).setup()
        assertTrue(shows(contacts.get(), "官方账号 关注了你的智能体 阿橘"))
        app.tap(item(contacts.get(), R.id.rlvMsg, "官方账号 关注了你的智能体 阿橘"))
        assertEquals(104L, opened(contacts.get())!!.getLongExtra("intent_agent_bea_id", -1))
        // The notice with `messageType` 1 is the follow. Opening its row must mark it read
        // (`isRead == 1`).
        val follow = server.state.notices.values.single { it.messageType == 1 }
        assertTrue(app.idleUntil { follow.isRead == 1 })
        // Switching to Home and back to Im is done before checking the dots again, so they show
        // the updated unread state.
        app.tap(main.findViewById(R.id.clHome)); app.tap(main.findViewById(R.id.clIm))
        assertTrue(app.idleUntil { dots.map { it.isShown } == listOf(false, true, false) })
        app.tap(main.findViewById(R.id.clInteract))
        val interact = Robolectric.buildActivity(NoticeMsgActivity::class.java, opened(main)).setup().get()
        assertTrue(shows(interact, "官方账号 赞了你的作品"))
        app.tap(item(interact, R.id.rlvMsg, "官方账号 赞了你的作品"))
        assertEquals(AgcDetailActivity::class.java.name, opened(interact)!!.component!!.className)
    }

    @Test
    fun leavingTheContactNoticesMarksThemRead() {
        signIn("13900000000")
        call("/api/socialInteraction/followAgent", """{"agentId":104}""")
        val main = main("13800000000")
        app.tap(main.findViewById(R.id.clIm))
        val dot = main.findViewById<View>(R.id.civImDot)
        assertTrue(app.idleUntil { dot.isShown })
        app.tap(main.findViewById(R.id.clContact))
        val contacts = Robolectric.buildActivity(NoticeMsgActivity::class.java, opened(main)).setup()
        assertTrue(shows(contacts.get(), "官方账号 关注了你的智能体 阿橘"))
        // Back only finishes the activity. The explicit pause, stop and destroy then move it
        // through the rest of its lifecycle, after which all follow notices must be read.
        app.tap(contacts.get().findViewById(R.id.ivBack))
        assertTrue(contacts.get().isFinishing)
        contacts.pause().stop().destroy()
        assertTrue(app.idleUntil { server.state.notices.values.filter { it.messageType == 1 }.all { it.isRead == 1 } })
        app.tap(main.findViewById(R.id.clHome)); app.tap(main.findViewById(R.id.clIm))
        assertTrue(app.idleUntil { !dot.isShown })
    }

    @Test
    fun agentFeedLoadsTheNextPageWhenScrolledToTheEnd() {
        // Adds 24 agents with ids 501 to 524 so the feed needs more than one page.
        for (i in 1..24) server.state.agents[500L + i] = Agent(id = 500L + i, userId = 2, role = Role(roleName = "角色$i"))
        val main = main()
        assertTrue(shows(main, "星海船长"))
        val rv = AppDriver.views(root(main)).first { it.id == R.id.rlvVrCard } as RecyclerView
        // Each pass scrolls 5000 px to reach the end and trigger the next page. The wait ends when
        // the concatenated adapters hold 31 items.
        assertTrue(app.idleUntil { rv.scrollBy(0, 5000); rv.adapter!!.itemCount == 31 })
        val cards = ((rv.adapter as ConcatAdapter).adapters[1] as VrCardAdapter).agents
        // The card adapter's list must hold 30 distinct agent ids, so pages are appended without
        // duplicates. A null entry makes the `!!` throw.
        assertEquals(30, cards.map { it!!.id }.distinct().size)
    }

    @Test
    fun shortOfCoinsTheLinkDialogOffersRechargeInstead() {
        // A price of 300 makes the agent cost more than the user can pay. Confirming must open
        // `VrCoinActivity` and create no link.
        server.state.agents[101]!!.apply { role.linkPayType = 2; agentPrice = 300 }
        val main = main()
        assertTrue(shows(main, "月下书生"))
        app.tap(item(main, R.id.rlvVrCard, "月下书生").at(R.id.ivEndIcon))
        app.tap(app.dialog()!!.findViewById(R.id.tvConfirm))
        assertEquals(VrCoinActivity::class.java.name, opened(main)!!.component!!.className)
        assertTrue((me to 101L) !in server.state.agentLinks)
    }

    @Test
    fun withNoCoinInfoStoredTheLinkDialogStillOpensAndOffersRecharge() {
        server.state.agents[101]!!.role.linkPayType = 2
        val main = main()
        assertTrue(shows(main, "月下书生"))
        // Waits until `main()` has stored `sp_user_benefit_info`, then removes it. The link dialog
        // must still open and offer recharge without that stored value.
        assertTrue(app.idleUntil { AppPreferences.getInstance().getString("sp_user_benefit_info") != null })   // main's own fetch stored it
        AppPreferences.getInstance().remove("sp_user_benefit_info", true)
        app.tap(item(main, R.id.rlvVrCard, "月下书生").at(R.id.ivEndIcon))
        val dialog = app.dialog()!!.window!!.decorView
        assertTrue(AppDriver.texts(dialog).toString(), AppDriver.texts(dialog).contains("去充值"))
    }
}
