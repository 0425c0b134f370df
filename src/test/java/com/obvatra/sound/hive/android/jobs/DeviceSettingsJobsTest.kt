/*
 * Robolectric tests drive the speaker, figure-card, settings, feedback and minor-mode screens and
 * check the results in `server.state` as well as on screen. Most tests follow the same order:
 * `signIn()`, then seed state through `call` or direct edits, then open a screen and follow the
 * intents it starts. `started` captures the intent a screen's own launcher builds, and `open`
 * turns that intent into a resumed activity. Bluetooth scanning, the GATT link, Wi-Fi and
 * connectivity are all simulated through Robolectric shadows. Every wait goes through `until`,
 * which moves the main looper forward on virtual time, so posted delays fire without real
 * sleeping.
 */
package com.obvatra.sound.hive.android.jobs

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothGattService.SERVICE_TYPE_PRIMARY
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.AppDriver
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.testing.BackendTest
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.view.activity.AboutActivity
import com.obvatra.sound.hive.android.view.activity.AddCardActivity
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.BindAgentActivity
import com.obvatra.sound.hive.android.view.activity.ConfigWifiActivity
import com.obvatra.sound.hive.android.view.activity.ConnectWifiActivity
import com.obvatra.sound.hive.android.view.activity.CreateAgentRoleActivity
import com.obvatra.sound.hive.android.view.activity.ImDetailActivity
import com.obvatra.sound.hive.android.view.activity.FeedBackActivity
import com.obvatra.sound.hive.android.view.activity.MainActivity
import com.obvatra.sound.hive.android.view.activity.MinorMainActivity
import com.obvatra.sound.hive.android.view.activity.MinorModeActivity
import com.obvatra.sound.hive.android.view.activity.MinorModePasswordActivity
import com.obvatra.sound.hive.android.view.activity.RetrieveMinorPswActivity
import com.obvatra.sound.hive.android.view.activity.SelfDeviceListActivity
import com.obvatra.sound.hive.android.view.activity.SettingActivity
import com.obvatra.sound.hive.android.view.activity.UserDeviceActivity
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import unnamed.AppPreferences
import unnamed.BluetoothEnableDialog
import unnamed.DialogHelper
import java.time.Duration
import java.util.UUID

/** Speaker and figure cards; settings, feedback and minor mode. */
class DeviceSettingsJobsTest : BackendTest() {
    /**
     * `setClass` overwrites any component already in `i`, so both an empty intent and one captured
     * from a launcher end up targeting `cls` with their extras kept. `setup()` runs the lifecycle
     * through resume before the activity is returned.
     */
    private fun <T : Activity> open(cls: Class<T>, i: Intent = Intent()): T =
        Robolectric.buildActivity(cls, i.setClass(App.getInstance(), cls)).setup().get()
    /**
     * Each poll moves the main looper 100 ms forward in virtual time and only then evaluates
     * `done`. Handler delays and posted callbacks therefore run between checks. The Boolean
     * returned by `idleUntil` is what the tests assert.
     */
    private fun until(done: () -> Boolean) = app.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
    private fun texts(a: Activity) = AppDriver.texts(a.window.decorView)
    /**
     * All the strings must be on screen in the same pass, and each one must match a whole text
     * exactly.
     */
    private fun shows(a: Activity, vararg t: String) = until { texts(a).containsAll(t.toList()) }
    /**
     * Only the most recent toast is compared, so a matching toast that a later toast replaces is
     * missed.
     */
    private fun toastSays(t: String) = until { ShadowToast.getTextOfLatestToast()?.toString() == t }
    private fun tap(a: Activity, id: Int) = app.tap(a.findViewById<View>(id))
    /**
     * The `!!` fails at once if `signIn` or `call` never created the user.
     */
    private fun user(id: Long) = server.state.users[id]!!

    /** Types a 4-digit password on the password screen [a] and returns the screen it leads to. */
    private fun typePwd(a: Activity, pwd: String): Activity? {
        // No button is tapped here. The screen has to react to the text change on its own, and
        // `app.next` returns whatever activity that reaction started.
        a.findViewById<EditText>(R.id.etHiddenPwd).setText(pwd)
        return app.next(a)
    }

    /**
     * Runs before every test, so each one starts with `SystemClock` at least a minute past boot.
     */
    @Before
    fun upForAMinute() = ShadowSystemClock.advanceBy(Duration.ofMinutes(1))

    /**
     * This is a getter, so every use reads the current default adapter and nothing is cached
     * across tests.
     */
    private val adapter: BluetoothAdapter get() = BluetoothAdapter.getDefaultAdapter()
    /** A nearby Bluetooth device as the adapter reports it. */
    private fun speaker(name: String = "LPP-S1-AB12CD", mac: String = "AA:BB:CC:DD:EE:01") =
        adapter.getRemoteDevice(mac).also { shadowOf(it).setName(name) }
    /**
     * Both steps are needed before the add-device flow reaches scanning. Without the permissions
     * the screen asks for them, and with Bluetooth off it shows `BluetoothEnableDialog`, as
     * `addingADeviceAsksForPermissionsThenForBluetooth` checks.
     */
    private fun bluetoothReady() {
        shadowOf(App.getInstance()).grantPermissions(*DialogHelper.scanPermissions())
        shadowOf(adapter).setEnabled(true)
    }
    /** The intent a screen's own launcher builds. */
    private fun started(go: (Context) -> Unit): Intent =
        Robolectric.setupActivity(Activity::class.java).let { go(it); shadowOf(it).nextStartedActivity }
    /**
     * `nextStartedActivity` removes the intent it returns, so the first non-null one is kept in
     * `i`. The result is null if nothing is started before `until` gives up.
     */
    private fun nextOf(a: Activity): Intent? { var i: Intent? = null; until { shadowOf(a).nextStartedActivity?.also { i = it } != null }; return i }

    @Test
    fun findANearbySpeakerOverBluetooth() {
        signIn()
        bluetoothReady()
        val mine = open(UserDeviceActivity::class.java)
        // With permissions granted and the adapter on, the add button opens the scan dialog
        // instead of asking for anything.
        tap(mine, R.id.ivAddDevice)
        assertTrue(until { app.dialog() != null })
        // There are two scan results with RSSI -50, no scan record and timestamp 0. The dialog is
        // expected to report one device and name only `LPP-S1-AB12CD`, so the one called
        // "Headphones" must be left out.
        val found = listOf(speaker(), speaker("Headphones", "AA:BB:CC:DD:EE:02")).map { ScanResult(it, null, -50, 0) }
        // `single()` also asserts that the dialog registered exactly one LE scan callback.
        // Callback type 1 is the all-matches type.
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single().let { cb -> found.forEach { cb.onScanResult(1, it) } }
        val dlg = app.dialog()!!.window!!.decorView
        assertTrue(AppDriver.texts(dlg).toString(), until { AppDriver.texts(dlg).containsAll(listOf("发现1个设备", "LPP-S1-AB12CD")) })
        // Starting configuration from the dialog is expected to launch `ConfigWifiActivity` from
        // the device screen itself, carrying the chosen `BluetoothDevice`.
        app.tap(dlg.findViewById<View>(R.id.tvStartConfig))
        val cfg = nextOf(mine)!!
        assertEquals(ConfigWifiActivity::class.java.name, cfg.component!!.className)
        assertEquals("AA:BB:CC:DD:EE:01", cfg.getParcelableExtra<BluetoothDevice>("intent_blu_device_info")!!.address)
    }

    @Test
    fun giveTheSpeakerWifiCredentials() {
        signIn()
        bluetoothReady()
        val wifi = App.getInstance().getSystemService(WifiManager::class.java)
        // With Wi-Fi on and connected to SSID "Home", the config screen is expected to prefill the
        // network name from the connection info.
        wifi.isWifiEnabled = true
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Home") })
        val cfg = open(ConfigWifiActivity::class.java, started { ConfigWifiActivity.start(it, speaker()) })
        assertEquals("Home", cfg.findViewById<TextView>(R.id.tvWifiNameContent).text.toString())
        cfg.findViewById<EditText>(R.id.etWifiPsw).setText("secret88")
        // `ivSelect` is tapped before configuring. The final assertion expects the typed password
        // to be prefilled when the screen is opened again.
        tap(cfg, R.id.ivSelect)
        tap(cfg, R.id.tvConfigWifi)
        val conn = nextOf(cfg)!!
        assertEquals(ConnectWifiActivity::class.java.name, conn.component!!.className)
        assertEquals(listOf("Home", "secret88"), listOf(conn.getStringExtra("intent_wifi_ssid"), conn.getStringExtra("intent_wifi_psw")))
        val again = open(ConfigWifiActivity::class.java, started { ConfigWifiActivity.start(it, speaker()) })
        assertEquals("secret88", again.findViewById<EditText>(R.id.etWifiPsw).text.toString())
    }

    @Test
    fun connectProvisionAndActivateTheSpeaker() {
        val me = signIn()
        bluetoothReady()
        val dev = speaker()
        // Opening the screen with SSID, password and device is expected to start exactly one GATT
        // connection, which `single()` below relies on.
        val conn = open(ConnectWifiActivity::class.java, started { ConnectWifiActivity.start3(it, "Home", "secret88", dev) })
        val gatt = shadowOf(dev).bluetoothGatts.single()
        // The service and characteristic get random UUIDs. The flow therefore has to write to the
        // discovered characteristic without depending on a fixed UUID. It can write to it and
        // receive notifications from it.
        val ch = BluetoothGattCharacteristic(UUID.randomUUID(), PROPERTY_WRITE or PROPERTY_NOTIFY, PERMISSION_WRITE)
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(UUID.randomUUID(), SERVICE_TYPE_PRIMARY).apply { addCharacteristic(ch) })
        // Reporting the connection as successful is what lets discovery and the first writes
        // happen.
        shadowOf(dev).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        // Only the last write is kept, so the checks below have to follow the order in which
        // messages are sent. Before any write this returns an empty string.
        fun sent() = String(shadowOf(gatt).latestWrittenBytes ?: ByteArray(0))
        // Simulates the speaker notifying a JSON message on the same characteristic.
        fun reply(json: String) { ch.value = json.toByteArray(); shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, ch) }
        // The first message must carry the `connectWifi` command with both the SSID and the
        // password. A later message must ask for `deviceInfo`.
        assertTrue(sent(), until { sent().contains("connectWifi") && sent().contains("Home") && sent().contains("secret88") })
        assertTrue(sent(), until { sent().contains("\"deviceInfo\"") })
        // Neither the success panel nor the retry button may show while the speaker has not
        // answered.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.clConnectSuccess, R.id.tvBtnRetry).map { conn.findViewById<View>(it).visibility })
        // This reply gives the device and figure codes that the screen uses to activate the
        // speaker on the backend.
        reply("""{"type":"deviceInfo","netStatus":"1","deviceCode":"LPP-AB12CD","figureCode":"FIG0003"}""")
        assertTrue(sent(), until { sent().contains("updateSysConfig") })
        // The `!!` asserts that activation created device `LPP-AB12CD`. The `updateSysConfig`
        // write must include that device's token.
        val d = server.state.devices["LPP-AB12CD"]!!
        assertTrue(sent().contains(d.token))
        // A reply with code "0" is expected to mark the device active (`active == 1`), show the
        // success panel and show the card-adding text.
        reply("""{"type":"updateSysConfig","code":"0","msg":"ok"}""")
        assertTrue(until { d.active == 1 && conn.findViewById<View>(R.id.clConnectSuccess).isShown && texts(conn).contains("正在添加角色卡片...") })
        // The stored device name is the Bluetooth name rather than the device code. Card FIG0003
        // now belongs to the signed-in user and is tied to this device.
        assertEquals(listOf<Any?>("LPP-S1-AB12CD", me, "LPP-AB12CD"), listOf(d.name, server.state.figures["FIG0003"]!!.userId, server.state.figures["FIG0003"]!!.deviceCode))
        // After success the screen moves on by itself to `AddCardActivity` for the figure code
        // taken from the reply.
        val add = nextOf(conn)!!
        assertEquals(AddCardActivity::class.java.name, add.component!!.className)
        assertEquals("FIG0003", add.getStringExtra("intent_figure_code"))
    }

    /** I activated a speaker with card FIG0002 on it, not yet given a role. */
    private fun myFreeCard() = call("/api/device/activate/device", """{"deviceCode":"LPP-AB12CD","deviceName":"LPP-S1-AB12CD","figureCode":"FIG0002"}""")

    @Test
    fun addAFigureCardAndChooseToCreateARoleForIt() {
        signIn()
        myFreeCard()
        val mine = open(UserDeviceActivity::class.java)
        tap(mine, R.id.clAddCard)
        val add = app.next(mine) as AddCardActivity
        // The free card FIG0002 must be listed as the only card.
        assertTrue(texts(add).toString(), shows(add, "角色卡2", "共有1张卡片"))
        tap(add, R.id.rclNormalRole)
        // Choosing a normal role must open `CreateAgentRoleActivity` with the card passed as a
        // `FigureBean`.
        val create = nextOf(add)!!
        assertEquals(CreateAgentRoleActivity::class.java.name, create.component!!.className)
        assertEquals("FIG0002", (create.getSerializableExtra("intent_figure_bean") as FigureBean).figureId)
    }

    @Test
    fun bindALinkedAgentToAFigureCard() {
        val me = signIn()
        myFreeCard()
        // Adding a (user, agent) pair to `agentLinks` makes agent 101 a linked agent. That is what
        // the bind tile and the bind list below depend on.
        server.state.agentLinks[me to 101L] = System.currentTimeMillis()
        val add = open(AddCardActivity::class.java, started { AddCardActivity.start(it, 1) })
        // The user sees the cards and the enabled tile before tapping it.
        assertTrue(texts(add).toString(), shows(add, "共有1张卡片", "绑定已有角色") &&
            until { add.findViewById<TextView>(R.id.tvBindRole).currentTextColor == add.getColor(R.color.color_F3F3F3) })
        tap(add, R.id.rclBindRole)
        val bind = app.next(add) as BindAgentActivity
        assertTrue(texts(bind).toString(), shows(bind, "月下书生"))
        // Selects the first row of the agent list before confirming. `row` needs that row to be
        // laid out already.
        app.tap(row(bind.findViewById(R.id.rlvVrCard), 0))
        app.tap(bind.findViewById<CustomConfirmBtnView>(R.id.btnConfirm))
        val detail = app.next(bind) as AgentDetailActivity
        assertTrue(texts(detail).toString(), shows(detail, "已关联：月下书生"))
        app.tap(detail.findViewById<CustomConfirmBtnView>(R.id.btnAssRole))
        // Confirming the dialog binds the card. The binding is then checked on the server as
        // FIG0002 getting agent 101.
        app.click(app.dialog()!!.window!!.decorView, "确定")
        assertTrue(until { server.state.figures["FIG0002"]!!.agentId == 101L })
        assertEquals(ImDetailActivity::class.java.name, nextOf(detail)!!.component!!.className)
    }

    /** A speaker "LPP-S1-AB12CD" activated by me with card FIG0001 on it, the card bound to agent 104. */
    private fun mySpeakerWithCard() {
        // The card is bound to agent 104 by editing `server.state` directly after activation,
        // without going through any screen.
        call("/api/device/activate/device", """{"deviceCode":"LPP-AB12CD","deviceName":"LPP-S1-AB12CD","figureCode":"FIG0001"}""")
        server.state.figures["FIG0001"]!!.agentId = 104
    }
    /**
     * Only works for positions already laid out, because the `!!` throws for rows that are not
     * bound.
     */
    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * Returns the newest popup window shown in the application and throws if none has been shown.
     */
    private fun popup() = shadowOf(App.getInstance()).latestPopupWindow!!.contentView

    @Test
    fun manageMySpeakersAndCards() {
        signIn()
        mySpeakerWithCard()
        val s = open(SettingActivity::class.java)
        tap(s, R.id.tvDevices)
        val list = app.next(s) as SelfDeviceListActivity
        assertTrue(texts(list).toString(), shows(list, "LPP-S1-AB12CD"))

        val mine = open(UserDeviceActivity::class.java)
        // The device is expected under the short label "S1-12CD" rather than its full name,
        // together with card 1 and its agent.
        assertTrue(texts(mine).toString(), shows(mine, "S1-12CD", "角色卡1", "阿橘"))
        // Long-pressing the card row opens a popup. Disabling there must clear the card's agent
        // and remove both texts from the screen.
        row(mine.findViewById(R.id.rlvVrCard), 0).performLongClick()
        app.tap(popup().findViewById<View>(R.id.ivDisable))
        assertTrue(until { server.state.figures["FIG0001"]!!.agentId == null && texts(mine).none { it == "角色卡1" || it == "阿橘" } })
        // Long-pressing the device row and deleting must empty `server.state.devices` and drop the
        // label from the list.
        row(mine.findViewById(R.id.rlvAgents), 0).performLongClick()
        app.tap(popup().findViewById<View>(R.id.ivDelDevice))
        assertTrue(until { server.state.devices.isEmpty() && !texts(mine).contains("S1-12CD") })
    }

    @Test
    fun settingsShowCacheClearItAndAbout() {
        signIn()
        val s = open(SettingActivity::class.java)
        // Only checks that some cache size is shown, not any particular value.
        assertTrue(s.findViewById<TextView>(R.id.tvCacheSize).text.isNotEmpty())
        tap(s, R.id.tvClearCache)
        assertTrue(toastSays("清理成功"))
        tap(s, R.id.tvAbout)
        val about = app.next(s) as AboutActivity
        assertTrue(texts(about).toString(), "v1.5.0" in texts(about))   // the manifest's versionName
    }

    @Test
    fun sendFeedback() {
        val me = signIn()
        val s = open(SettingActivity::class.java)
        tap(s, R.id.tvFeedBack)
        val fb = app.next(s) as FeedBackActivity
        fb.findViewById<EditText>(R.id.etContent).setText("声音太小")
        fb.findViewById<EditText>(R.id.etContactPhone).setText("13900000001")
        app.tap(fb.findViewById<CustomConfirmBtnView>(R.id.btnConfirm))
        assertTrue(toastSays("提交成功"))
        // `single()` requires exactly one feedback record. Its `userId`, `content` and `contact`
        // must match the user and the two fields typed in.
        val sent = server.state.feedback.single()
        assertEquals(listOf(me, "声音太小", "13900000001"), listOf(sent["userId"], sent["content"], sent["contact"]))
        // After a successful submit the screen finishes itself.
        assertTrue(fb.isFinishing)
    }

    @Test
    fun turnOnMinorModeSettingAPassword() {
        val me = signIn()
        val s = open(SettingActivity::class.java)
        tap(s, R.id.tvMinorMode)
        val mode = app.next(s) as MinorModeActivity
        tap(mode, R.id.btnStartMinorMode)
        val set = app.next(mode) as MinorModePasswordActivity
        // The first entry leads to a second password screen for confirmation. A matching entry
        // there opens `MinorMainActivity` and stores mode 1 with the password on the server.
        val confirm = typePwd(set, "1234") as MinorModePasswordActivity
        assertTrue(typePwd(confirm, "1234") is MinorMainActivity)
        assertEquals(1, user(me).juvenileMode)
        assertEquals("1234", user(me).juvenilePwd)
    }

    /**
     * Turns minor mode on with password "1234" through the API rather than the screens, and
     * returns the user id.
     */
    private fun minorUser(): Long {
        val me = signIn()
        call("/api/userCenter/userSetJuvenileMode", """{"juvenileMode":1,"juvenileModePassword":"1234"}""")
        return me
    }

    @Test
    fun useTheAppInMinorMode() {
        val me = minorUser()
        val main = open(MinorMainActivity::class.java)
        assertTrue(texts(main).toString(), shows(main, "月下书生", "星海船长"))
        // An agent that the normal home feed shows must not appear in the minor-mode feed.
        assertTrue(!texts(main).contains("暖暖"))
        tap(main, R.id.clMine)
        // The user id is shown with a "U" prefix, for example "U7" for user 7.
        assertTrue(texts(main).toString(), shows(main, "UID：U$me"))
    }

    @Test
    fun changeThenExitMinorModePassword() {
        val me = minorUser()
        val main = open(MinorMainActivity::class.java)
        tap(main, R.id.clMine)
        tap(main, R.id.tvChangePwd)
        // Changing the password takes three screens: the old password, then the new one, then the
        // new one again.
        val old = app.next(main) as MinorModePasswordActivity
        val set = typePwd(old, "1234") as MinorModePasswordActivity
        val confirm = typePwd(set, "5678") as MinorModePasswordActivity
        assertTrue(typePwd(confirm, "5678") is MinorMainActivity)
        assertEquals("5678", user(me).juvenilePwd)

        // Exiting asks for the password again. A visit to the retrieve screen, which shows the
        // UID, leaves that password screen usable afterwards.
        tap(main, R.id.btnExitMinorMode)
        val exit = app.next(main) as MinorModePasswordActivity
        tap(exit, R.id.tvRetrievePsw)
        val retrieve = app.next(exit) as RetrieveMinorPswActivity
        assertTrue(texts(retrieve).toString(), texts(retrieve).any { it.contains("U$me") })
        // The correct password leads back to `MainActivity` and sets the server mode to 2, the
        // same value used elsewhere in these tests to turn the mode off.
        assertTrue(typePwd(exit, "5678") is MainActivity)
        assertEquals(2, user(me).juvenileMode)
    }

    // Rules and error paths of the jobs above.

    @Test
    fun minorModePasswordMismatchAndWrongOldPasswordKeepTheUserThere() {
        val me = signIn()
        // Mode 0 is the first-time set-password flow, as the calls and results that follow show.
        val set = open(MinorModePasswordActivity::class.java, started { MinorModePasswordActivity.start(it, 0) })
        val confirm = typePwd(set, "1234") as MinorModePasswordActivity
        // A mismatched confirmation shows a toast, keeps the user on the same screen and leaves
        // the server mode at 0. The correct entry afterwards still succeeds.
        confirm.findViewById<EditText>(R.id.etHiddenPwd).setText("4321")
        assertTrue(toastSays("密码错误，请重新输入"))
        assertEquals(0, user(me).juvenileMode)
        assertTrue(typePwd(confirm, "1234") is MinorMainActivity)

        // Mode 2 checks the old password. A wrong one shows a toast, starts no screen and leaves
        // the stored password unchanged.
        val old = open(MinorModePasswordActivity::class.java, started { MinorModePasswordActivity.start(it, 2) })
        old.findViewById<EditText>(R.id.etHiddenPwd).setText("9999")
        assertTrue(toastSays("密码错误"))
        assertEquals(null, shadowOf(old).nextStartedActivity)
        assertEquals("1234", user(me).juvenilePwd)
    }

    @Test
    fun withAPasswordSetTurningMinorModeOnNeedsNoNewPassword() {
        val me = minorUser()
        // Mode 2 with the password kept means the mode is off but a password exists. Turning the
        // mode on must then skip password entry and set the local `sp_is_minor_mode` flag.
        call("/api/userCenter/userSetJuvenileMode", """{"juvenileMode":2,"juvenileModePassword":"1234"}""")
        signIn()
        val mode = open(MinorModeActivity::class.java)
        tap(mode, R.id.btnStartMinorMode)
        assertTrue(app.next(mode) is MinorMainActivity)
        assertEquals(1, user(me).juvenileMode)
        assertEquals(true, AppPreferences.getInstance().getBoolean("sp_is_minor_mode"))
    }

    @Test
    fun turningMinorModeOnWhileOfflineLeavesItOff() {
        val me = minorUser()
        call("/api/userCenter/userSetJuvenileMode", """{"juvenileMode":2,"juvenileModePassword":"1234"}""")
        signIn()
        val mode = open(MinorModeActivity::class.java)
        // The network is marked inactive only after the screen is open. The tap then has to fail
        // with a toast, leaving the local flag false and the server mode at 2.
        shadowOf(App.getInstance().getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        tap(mode, R.id.btnStartMinorMode)
        assertTrue(toastSays("网络未连接，请检查网络设置"))
        assertEquals(false, AppPreferences.getInstance().getBoolean("sp_is_minor_mode"))
        assertEquals(2, user(me).juvenileMode)
    }

    @Test
    fun addingADeviceAsksForPermissionsThenForBluetooth() {
        signIn()
        val mine = open(UserDeviceActivity::class.java)
        tap(mine, R.id.ivAddDevice)
        // Without permissions, the first tap must request exactly the `scanPermissions` list.
        // After they are granted, a disabled adapter leads to `BluetoothEnableDialog` instead.
        assertTrue(until { shadowOf(mine).lastRequestedPermission?.requestedPermissions?.toList() == DialogHelper.scanPermissions().toList() })
        shadowOf(App.getInstance()).grantPermissions(*DialogHelper.scanPermissions())
        shadowOf(adapter).setEnabled(false)
        tap(mine, R.id.ivAddDevice)
        assertTrue(until { app.dialog() is BluetoothEnableDialog })
    }

    @Test
    fun addCardShowsEmptyWithoutFreeCardsAndTheProvisionedCardByCode() {
        signIn()
        val none = open(AddCardActivity::class.java, started { AddCardActivity.start(it, 1) })
        // With no free cards, only the empty view shows, and both the card list and the create
        // menu stay hidden.
        assertTrue(until { none.findViewById<View>(R.id.emptyView).isShown && listOf(R.id.clCardList, R.id.clCreateMenu).none { none.findViewById<View>(it).isShown } })
        myFreeCard()
        // Mode 2 with a card code shows that card once it is free, which `myFreeCard` has just
        // arranged.
        val one = open(AddCardActivity::class.java, started { AddCardActivity.start(it, 2, "FIG0002") })
        assertTrue(texts(one).toString(), shows(one, "角色卡2", "共有1张卡片"))
    }
}
