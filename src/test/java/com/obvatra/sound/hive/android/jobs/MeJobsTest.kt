/*
 * Drives the app's Mine tab and the screens reached from it under Robolectric against an
 * in-process backend, then checks both what the screens show and what the backend state recorded.
 * Each test signs in, opens an activity through open and taps views. It then waits with until,
 * which advances the main looper in 100 ms steps until a condition holds, because lists, dialogs
 * and network results arrive only after queued work runs. upForAMinute moves the shadow clock
 * forward before each test so that click throttles measured from boot let taps through. The
 * payment tests fake an installed WeChat, catch the intent the SDK starts, and replay WeChat's
 * answer into WXPayEntryActivity.
 */
package com.obvatra.sound.hive.android.jobs

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Order
import backend.credit
import backend.spend
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.AppDriver
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import android.graphics.Bitmap
import com.obvatra.sound.hive.android.testing.BackendTest
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.view.activity.EditGenderActivity
import com.obvatra.sound.hive.android.view.activity.EditIntroActivity
import com.obvatra.sound.hive.android.view.activity.EditNameActivity
import com.obvatra.sound.hive.android.view.activity.EditUserActivity
import com.obvatra.sound.hive.android.view.activity.MainActivity
import com.obvatra.sound.hive.android.view.activity.RoleQuotaActivity
import com.obvatra.sound.hive.android.view.activity.SettingActivity
import com.obvatra.sound.hive.android.view.activity.SubscribeActivity
import com.obvatra.sound.hive.android.view.activity.UserInfoActivity
import com.obvatra.sound.hive.android.view.activity.VrCoinActivity
import com.obvatra.sound.hive.android.view.activity.VrCoinRecordActivity
import com.obvatra.sound.hive.android.view.activity.member.InviteFriendNewActivity
import com.obvatra.sound.hive.android.view.activity.member.InviteRecordActivity
import com.obvatra.sound.hive.android.view.fragment.MineFragment
import com.obvatra.sound.hive.android.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import unnamed.DateFormatUtils
import unnamed.AppPreferences

/** My profile, social, coins, invites. */
class MeJobsTest : BackendTest() {
    /**
     * setClass changes the intent passed in and keeps its extras, so callers put extras on it
     * first. setup then runs the activity through create, start and resume before returning it.
     */
    private fun <T : Activity> open(cls: Class<T>, i: Intent = Intent()): T =
        Robolectric.buildActivity(cls, i.setClass(App.getInstance(), cls)).setup().get()
    /** Waits while time passes on the device (screens load their lists a moment after showing). */
    private fun until(done: () -> Boolean) = app.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
    private fun texts(v: View) = AppDriver.texts(v)
    /**
     * Passes only when every string in t is among the texts gathered from the whole window,
     * whatever their order and whatever else is on screen.
     */
    private fun shows(a: Activity, vararg t: String) = until { texts(a.window.decorView).containsAll(t.toList()) }
    /**
     * Compares only the most recent toast, by its whole text, so a later toast with other text
     * hides an earlier match.
     */
    private fun toastSays(t: String) = until { ShadowToast.getTextOfLatestToast()?.toString() == t }
    /**
     * app.dialog() can be null before the dialog appears; comparing with true turns that null into
     * false, so until keeps waiting instead of failing.
     */
    private fun dialogShows(t: String) = until { app.dialog()?.let { texts(it.window!!.decorView).contains(t) } == true }
    /** The Mine tab; unless [reward], today's login reward counts as claimed so its dialog stays away. */
    private fun mine(reward: Boolean = false): MainActivity {
        // Stores today's formatted day under the same key that claimsTheDailyLoginRewardOnceADay
        // reads back after a real claim, so the app treats today's reward as already taken.
        if (!reward) AppPreferences.getInstance().putString("sp_last_login_reward_date", DateFormatUtils.formatDay(System.currentTimeMillis()))
        // Taps clMine on the freshly set-up MainActivity so that later findViewById calls reach
        // the Mine tab's views.
        return open(MainActivity::class.java).also { app.tap(it.findViewById<View>(R.id.clMine)) }
    }
    /**
     * The !! throws if position i has no bound view holder yet, so callers wait for the holder
     * with until before using a row.
     */
    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

    /** A device has been up for a while: click throttles measure from boot. */
    @Before
    fun upForAMinute() = ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
    /**
     * Throws through !! when the backend has no user with that id, instead of returning null.
     */
    private fun user(id: Long) = server.state.users[id]!!

    @Test
    fun seesMyProfileAndStats() {
        val me = signIn()
        server.state.subscriptions.add(1L to me)
        val main = mine()
        // The dump of window texts is the assertion message, so a failure prints everything the
        // window showed.
        assertTrue(texts(main.window.decorView).toString(), shows(main, "用户0001", "UID：U$me", "这个人很懒，什么都没写"))
        assertEquals("1", main.findViewById<TextView>(R.id.tvSubUserNum).text.toString())
        app.tap(main.findViewById<View>(R.id.clSubUser))
        // nextStartedActivity reads the queued start intent without launching the activity, which
        // is enough to check the target class.
        assertEquals(SubscribeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun editsMyNameGenderAndIntro() {
        val me = signIn()
        val main = mine()
        assertTrue(shows(main, "用户0001"))
        app.tap(main.findViewById<View>(R.id.tvEditUser))
        val edit = app.next(main) as EditUserActivity
        // Each sub-screen is started from edit, and its confirm goes back to edit. Edit's fields
        // then show all three new values before btnConfirm sends them.
        app.tap(edit.binding.clName)
        (app.next(edit) as EditNameActivity).binding.apply { etUserName.setText("新名字"); app.tap(tvConfirm) }
        app.tap(edit.binding.clGender)
        (app.next(edit) as EditGenderActivity).binding.apply { app.tap(clGenderMale); app.tap(tvConfirm) }
        app.tap(edit.binding.clIntro)
        (app.next(edit) as EditIntroActivity).binding.apply { etIntro.setText("爱听故事"); app.tap(tvConfirm) }
        assertTrue(shows(edit, "新名字", "男", "爱听故事"))
        app.tap(edit.binding.btnConfirm)
        assertTrue(until { edit.isFinishing })
        // genderType 1 comes from tapping clGenderMale, which the edit screen shows as 男.
        assertEquals(listOf("新名字", 1, "爱听故事"), user(me).run { listOf(nickname, genderType, introduction) })
        assertTrue(shows(main, "新名字", "爱听故事"))
    }

    @Test
    fun pinsAndGivesUpOneOfMyAgents() {
        signIn("13800000000")
        val main = mine()
        // Waiting for position 1 to bind means the list holds at least two agents for this
        // account.
        assertTrue(until { main.findViewById<RecyclerView>(R.id.rlvVrs)?.findViewHolderForAdapterPosition(1) != null })
        val list = main.findViewById<RecyclerView>(R.id.rlvVrs)
        // 林语 starts in the second row. After pinning, it moves to row 0 and the backend records
        // the pin key pairing 1 with 105.
        assertTrue(texts(row(list, 1)).contains("林语"))
        app.tap(row(list, 1).findViewById<View>(R.id.ivMore))
        assertTrue(dialogShows("置顶"))
        app.click(app.dialog()!!.window!!.decorView, "置顶")
        assertTrue(until { list.findViewHolderForAdapterPosition(0)?.let { texts(it.itemView).contains("林语") } == true })
        assertTrue(server.state.agentPins.containsKey(1L to 105L))
        // Row 0 is now the pinned agent, so its menu offers 取消置顶. tvDelUser opens a second dialog,
        // and only 确认放弃 there marks agent 105 deleted and drops the list to one row.
        app.tap(row(list, 0).findViewById<View>(R.id.ivMore))
        assertTrue(dialogShows("取消置顶"))
        app.tap(app.dialog()!!.findViewById<View>(R.id.tvDelUser))
        assertTrue(dialogShows("确认放弃"))
        app.click(app.dialog()!!.window!!.decorView, "确认放弃")
        assertTrue(until { list.adapter?.itemCount == 1 })
        assertTrue(server.state.agents[105L]!!.deleted)
    }

    @Test
    fun seesMyWorksOnTheWorksTab() {
        signIn("13800000000")
        // single() throws unless exactly one MineFragment is attached to the activity.
        val mine = mine().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // Tabs are added after loading. Selecting index 1 before there are two tabs would get null
        // and fail on !!.
        assertTrue(until { mine.dataBinding.tabLayout.tabCount == 2 })
        mine.dataBinding.tabLayout.getTabAt(1)!!.select()
        assertTrue(texts(mine.requireView()).toString(), until { texts(mine.requireView()).containsAll(listOf("橘猫阿橘的四格日常。", "来自森林的清晨播报。")) })
    }

    @Test
    fun opensAnotherUsersProfileAndSubscribes() {
        val me = signIn()
        // The profile's user id travels in the intent_user_id extra. User 1 shows 小蜂, an intro and
        // the agents 阿橘 and 林语.
        val page = open(UserInfoActivity::class.java, Intent().putExtra("intent_user_id", 1L))
        assertTrue(texts(page.window.decorView).toString(), shows(page, "小蜂", "喜欢和AI聊天", "阿橘", "林语"))
        app.tap(page.binding.tvBtnSub)
        // Subscribing swaps tvBtnSub for tvBtnHasSub and raises the count to 1. Tapping
        // tvBtnHasSub unsubscribes, removes (me, 1) and brings tvBtnSub back.
        assertTrue(until { page.binding.tvBtnHasSub.isShown && page.binding.tvSubUserNum.text.toString() == "1" })
        assertTrue((me to 1L) in server.state.subscriptions)
        app.tap(page.binding.tvBtnHasSub)
        assertTrue(until { page.binding.tvBtnSub.isShown })
        assertTrue((me to 1L) !in server.state.subscriptions)
    }

    @Test
    fun seesMySubscribersAndSubscribesBack() {
        val me = signIn()
        server.state.subscriptions.add(1L to me)
        val main = mine()
        app.tap(main.findViewById<View>(R.id.clSubUser))
        val subs = app.next(main) as SubscribeActivity
        val list = subs.binding.rlvSubscribed
        assertTrue(until { list.findViewHolderForAdapterPosition(0) != null })
        assertTrue(texts(row(list, 0)).toString(), texts(row(list, 0)).containsAll(listOf("小蜂", "订阅")))
        app.click(row(list, 0), "订阅")
        assertTrue(until { list.findViewHolderForAdapterPosition(0)?.let { texts(it.itemView).contains("已订阅") } == true })
        assertTrue((me to 1L) in server.state.subscriptions)
    }

    @Test
    fun claimsTheDailyLoginRewardOnceADay() {
        val me = signIn()
        // reward = true leaves the stored date alone, so the reward dialog shows 10 and the
        // balance goes from the sign-up 100 to 110.
        val main = mine(reward = true)
        assertTrue(dialogShows("10"))
        assertTrue(until { main.findViewById<TextView>(R.id.tvVrCoinNum).text.toString() == "110" })
        // Exactly one ledger entry of type 2 for me shows the claim was recorded once.
        assertEquals(1, server.state.ledger.count { it.userId == me && it.type == 2 })
        // The app then stores today's day. That same value is what keeps the dialog away on a
        // later open, and what mine() writes in advance.
        assertEquals(DateFormatUtils.formatDay(System.currentTimeMillis()), AppPreferences.getInstance().getString("sp_last_login_reward_date", ""))
    }

    @Test
    fun seesCoinsAboutToExpireAndDismissesTheTip() {
        val me = signIn()
        // Giving me 30 expiring coins is what makes clVrCoinTip appear on the Mine tab with the
        // text asserted below.
        credit(server.state, me, 30, 8, "活动赠送", "other", expireDays = 3)
        val main = mine()
        assertTrue(shows(main, "您有30 VR币将在7天后过期"))
        app.tap(main.findViewById<View>(R.id.tvKnowBtn))
        // The tip hides at once on tap, while the read mark reaches expireRead only after a
        // request, which is why the backend check goes through until.
        assertEquals(View.GONE, main.findViewById<View>(R.id.clVrCoinTip).visibility)
        assertTrue(until { server.state.expireRead.any { it.first == me } })
    }

    /** A WeChat app as the SDK sees one installed: its certificate and its pay entry. */
    private fun installWeChat() {
        // Reads the SDK's private WX_APP_SIGNATURE by reflection so the fake package carries that
        // signature. If the class or field is renamed, this line throws.
        val sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        // Registers com.tencent.mm with the shadow package manager, with meta-data naming a pay
        // entry class so the SDK's pay path finds one.
        shadowOf(App.getInstance().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(sig))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry") }
            }
        })
    }

    /** The next activity started in [pkg] (other starts, like the permission request, are passed over). */
    private fun started(pkg: String): Intent? {
        // Drains started intents in order and discards any aimed at another package. It returns
        // null once the queue is empty, so the loop ends instead of spinning.
        while (true) {
            val i = shadowOf(App.getInstance()).nextStartedActivity ?: return null
            if (i.component?.packageName == pkg) return i
        }
    }

    /** WeChat answers the pay request: its callback reaches the app's pay entry as the SDK delivers it. */
    private fun weChatAnswers(errCode: Int) {
        val resp = PayResp().also { it.errCode = errCode }
        MMessageActV2.send(App.getInstance(), MMessageActV2.Args().apply {
            targetPkgName = App.getInstance().packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        // The delivered intent comes off the started-activity queue and gets the token extra.
        // WXPayEntryActivity is then built and set up with it, so its response handling runs in
        // this test.
        val i = started(App.getInstance().packageName)!!.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        Robolectric.buildActivity(WXPayEntryActivity::class.java, i).setup()
    }

    /** Taps "recharge" on the coin page; returns the page and the request the SDK sent to WeChat. */
    private fun tapRecharge(): Pair<VrCoinActivity, Intent> {
        // installWeChat runs before sign-in and navigation, so the package exists by the time
        // recharge hands off to WeChat.
        installWeChat()
        signIn()
        val main = mine()
        app.tap(main.findViewById<View>(R.id.rclVrCoin))
        val coins = app.next(main) as VrCoinActivity
        // The first option starts selected, so the button reads ¥6.00 until row 1 is tapped and it
        // reads ¥18.00.
        assertTrue(texts(coins.window.decorView).toString(), shows(coins, "立即充值 ¥6.00", "100", "¥ 6.00", "¥ 18.00", "¥ 68.00"))
        app.tap(row(coins.binding.rvRechargeOptions, 1))
        assertTrue(shows(coins, "立即充值 ¥18.00"))
        app.tap(coins.binding.btnRecharge)
        // Waits for the backend order first, then polls the queue for a start in com.tencent.mm.
        // started discards other starts, such as permission requests, along the way.
        assertTrue(until { server.state.orders.isNotEmpty() })
        var toWeChat: Intent? = null
        assertTrue(until { started("com.tencent.mm")?.also { toWeChat = it } != null })
        return coins to toWeChat!!
    }

    @Test
    fun rechargesCoinsWithWeChatPay() {
        val (coins, toWeChat) = tapRecharge()
        val order = server.state.orders.values.single()
        // Row 1 gives product 2 with price 1800, the ¥18.00 counted in cents, and status 1 before
        // any payment.
        assertEquals("2 1800 1", "${order.productId} ${order.price} ${order.status}")
        assertEquals("com.tencent.mm", toWeChat.component!!.packageName)
        // The prepay id WeChat receives is wx_prepay_ followed by the payment number without its
        // leading P.
        assertEquals("wx_prepay_" + order.paymentNo.removePrefix("P"), toWeChat.getStringExtra("_wxapi_payreq_prepayid"))
        // The order is confirmed before WeChat answers, so the app's result check finds it paid.
        // The balance then goes from 100 to 300, which means reedAmount here is 200.
        paid(order)
        weChatAnswers(BaseResp.ErrCode.ERR_OK)
        assertTrue(toastSays("支付成功"))
        assertTrue(shows(coins, "300"))
    }

    /** The payment service confirms [order]: only a test can, the server's billing stand-in never pays. */
    private fun paid(order: Order) = synchronized(server.state) {
        // Both changes are made under server.state's lock, so other code that synchronizes on it
        // sees either neither change or both.
        order.status = 2
        credit(server.state, order.userId, order.reedAmount, 3, "充值", "recharge", order.productName)
    }

    @Test
    fun cancellingInWeChatClosesTheOrder() {
        tapRecharge()
        // A cancel answer makes the app toast 已取消支付 and the backend set the order status to 3.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertTrue(toastSays("已取消支付"))
        assertTrue(until { server.state.orders.values.single().status == 3 })
    }

    @Test
    fun viewsCoinRecordsByTab() {
        val me = signIn()
        // Records 20 coins spent by me. Tab index 2 of the records page lists it as -20, while the
        // sign-up 100 appears as +100 on the first view.
        spend(server.state, user(me), 20, 7, "聊天消耗", "和暖暖聊天")
        val coins = open(VrCoinActivity::class.java)
        app.tap(coins.binding.tvRecord)
        val records = app.next(coins) as VrCoinRecordActivity
        assertTrue(texts(records.window.decorView).toString(), shows(records, "过期", "获得", "消耗", "+100"))
        records.binding.tabLayout.getTabAt(2)!!.select()
        assertTrue(texts(records.window.decorView).toString(), shows(records, "和暖暖聊天", "-20"))
    }

    @Test
    fun redeemsAFriendsInviteCodeAndTheFriendSeesTheRecord() {
        // Gives user 1 the code ABC123. The lowercase entry abc123 below is still accepted and
        // sets my invitedBy to 1.
        server.state.inviteCodes[1L] = "ABC123"
        val me = signIn()
        val main = mine()
        app.tap(main.findViewById<View>(R.id.tvInviteFriend))
        val invite = app.next(main) as InviteFriendNewActivity
        // Waits until the redeem card shows and my own six-character code has loaded before
        // typing.
        assertTrue(until { invite.binding.clRedeemCard.isShown && invite.binding.tvMyInviteCodeValue.text.length == 6 })
        invite.binding.etInviteCodeHidden.setText("abc123")
        app.tap(invite.binding.tvConfirmExchange)
        assertTrue(toastSays("兑换成功"))
        assertEquals(1L, user(me).invitedBy)
        assertTrue(until { !invite.binding.clRedeemCard.isShown })
        // Switches to the 13800000000 account, whose invite records then list my default name
        // 用户0001.
        signIn("13800000000")
        val records = open(InviteRecordActivity::class.java)
        assertTrue(texts(records.window.decorView).toString(), shows(records, "用户0001"))
    }

    @Test
    fun redeemsAnExchangeCodeFromSettings() {
        val me = signIn()
        val main = mine()
        app.tap(main.findViewById<View>(R.id.ivSetting))
        val settings = app.next(main) as SettingActivity
        app.tap(settings.binding.tvExchangeCode)
        val dialog = app.dialog()!!
        // An unknown code keeps the dialog open with 兑换码无效. HIVE2024 then closes it and raises the
        // balance from 100 to 150.
        dialog.findViewById<TextView>(R.id.etInputCode).text = "NOPE0000"
        app.tap(dialog.findViewById<View>(R.id.tvConfirm))
        assertTrue(until { texts(dialog.window!!.decorView).contains("兑换码无效") })
        dialog.findViewById<TextView>(R.id.etInputCode).text = "HIVE2024"
        app.tap(dialog.findViewById<View>(R.id.tvConfirm))
        assertTrue(toastSays("兑换成功"))
        assertTrue(!dialog.isShowing)
        // balance returns a triple whose third value holds the total compared here.
        assertEquals(150L, backend.balance(server.state, me).third)
    }

    @Test
    fun seesMyRoleQuotaAndRedeemsACodeThere() {
        signIn("13800000000")
        val quota = open(RoleQuotaActivity::class.java)
        // This account starts with 2 roles and 3 remaining. After FRIEND30, tvExchangeCodeNum
        // appears and shows 30.
        assertTrue(until { quota.binding.tvRoleNum.text.toString() == "2" && quota.binding.tvRemainNum.text.toString() == "3" })
        app.tap(quota.binding.tvInputExchangeCode)
        app.dialog()!!.findViewById<TextView>(R.id.etInputCode).text = "FRIEND30"
        app.tap(app.dialog()!!.findViewById<View>(R.id.tvConfirm))
        assertTrue(until { quota.binding.tvExchangeCodeNum.isShown && quota.binding.tvExchangeCodeNum.text.toString() == "30" })
    }

    // Rules and branches the jobs rest on.

    @Test
    fun changesMyAvatarFromTheGalleryAndItIsUploaded() {
        val me = signIn()
        // EditUserActivity gets the stored user info in intent_user_info, parsed from the
        // sp_user_info that sign-in saved.
        val edit = open(EditUserActivity::class.java, Intent().putExtra("intent_user_info", JsonUtils.fromJson(
            AppPreferences.getInstance().getString("sp_user_info", "")!!, UserInfoBean::class.java) as UserInfoBean))
        app.tap(edit.binding.civAvatar)
        app.tap(app.dialog()!!.findViewById<View>(R.id.tvPhoto))
        // Writes a 64×64 PNG into the cache directory, to be returned as the gallery pick.
        val photo = File(edit.cacheDir, "me.png").apply { outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val gallery = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // Returning the file URI as an OK gallery result moves the screen on to cropping. The path
        // from app.crop names the cropped file.
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropped = File(app.crop(edit)!!.path!!)
        app.tap(edit.binding.btnConfirm)
        assertTrue(until { edit.isFinishing })
        val url = user(me).avatarUrl!!
        // The avatar URL lies under the backend's /files/u/ path, and the stored bytes equal the
        // cropped file, so the upload sent the crop and not the picked photo.
        assertTrue(url, url.startsWith(server.baseUrl + "/files/u/"))
        assertEquals(cropped.readBytes().toList(), server.state.files[url.substringAfter("/files/")]!!.bytes.toList())
    }

    @Test
    fun givingUpACardBoundAgentAsksForItsName() {
        signIn("13800000000")
        // Binding figure FIG0001 to user 1's agent 104 makes 阿橘 card-bound; 阿橘 sits in row 0.
        server.state.figures["FIG0001"]!!.apply { userId = 1L; agentId = 104L }
        val main = mine()
        assertTrue(until { main.findViewById<RecyclerView>(R.id.rlvVrs)?.findViewHolderForAdapterPosition(1) != null })
        val list = main.findViewById<RecyclerView>(R.id.rlvVrs)
        assertTrue(texts(row(list, 0)).contains("阿橘"))
        app.tap(row(list, 0).findViewById<View>(R.id.ivMore))
        assertTrue(dialogShows("置顶"))
        app.tap(app.dialog()!!.findViewById<View>(R.id.tvDelUser))
        val ask = app.dialog()!!
        ask.findViewById<TextView>(R.id.etInputName).text = "阿桔"
        app.tap(ask.findViewById<View>(R.id.tvConfirm))
        // 阿桔 differs from the agent's name by one character, so confirm leaves the dialog showing.
        // Only the exact 阿橘 goes through.
        assertTrue(ask.isShowing)
        ask.findViewById<TextView>(R.id.etInputName).text = "阿橘"
        app.tap(ask.findViewById<View>(R.id.tvConfirm))
        assertTrue(until { list.adapter?.itemCount == 1 })
        assertTrue(server.state.agents[104L]!!.deleted)
        // Giving up deletes agent 104 and also clears the figure's agentId.
        assertEquals(null, server.state.figures["FIG0001"]!!.agentId)
    }

    @Test
    fun anUnconfirmedPaymentIsLeftToCheckLater() {
        tapRecharge()
        weChatAnswers(BaseResp.ErrCode.ERR_OK)
        // Without paid() the order stays at status 1 and the balance at 100, while the app reports
        // the result as still being confirmed.
        assertTrue(toastSays("支付结果确认中，请稍后查看"))
        assertEquals(1, server.state.orders.values.single().status)
        assertEquals(100L, backend.balance(server.state, server.state.orders.values.single().userId).third)
    }

    @Test
    fun aWrongInviteCodeIsRejectedAndCleared() {
        val me = signIn()
        val invite = open(InviteFriendNewActivity::class.java)
        assertTrue(until { invite.binding.clRedeemCard.isShown })
        invite.binding.etInviteCodeHidden.setText("ZZZZZZ")
        app.tap(invite.binding.tvConfirmExchange)
        assertTrue(toastSays("邀请码无效"))
        // A rejected code clears the hidden input, and invitedBy stays null.
        assertEquals("", invite.binding.etInviteCodeHidden.text.toString())
        assertEquals(null, user(me).invitedBy)
    }
}
