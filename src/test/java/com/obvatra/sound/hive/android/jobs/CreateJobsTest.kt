/*
 * Runs the agent-creation flows end to end under Robolectric against the test backend. The Create
 * tab, template forms and custom-role forms are opened, filled and published as a user would. The
 * helpers chain together: createTab or roleForm opens a form, templateForm fills a template form,
 * and pickVoice, fromGallery, aiBuild, describe and pickGenerated finish filling. Each helper
 * moves the main looper clock so delayed loads and polls run. tap waits 700 ms before tapping,
 * because the screens drop taps closer than 600 ms apart. Tests end by reading server.state for
 * agents, stored files, balance and ledger to check what the publish request sent.
 */
package com.obvatra.sound.hive.android.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import unnamed.DateFormatUtils
import unnamed.AppPreferences
import com.obvatra.sound.hive.android.view.activity.BgMusicSelectActivity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.AppDriver
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView
import com.obvatra.sound.hive.android.testing.BackendTest
import com.obvatra.sound.hive.android.view.activity.AgentTemplateActivity
import com.obvatra.sound.hive.android.view.activity.CreateAgentRoleActivity
import com.obvatra.sound.hive.android.view.activity.MainActivity
import com.obvatra.sound.hive.android.view.activity.VoiceSelectActivity
import com.obvatra.sound.hive.android.view.activity.VrCoinActivity
import com.obvatra.sound.hive.android.view.activity.EditAvatarActivity
import com.obvatra.sound.hive.android.view.activity.ImDetailActivity
import com.obvatra.sound.hive.android.databinding.ActivityAgentTemplateBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import backend.credit
import com.obvatra.sound.hive.android.databinding.ActivityCreateAgentRoleBinding
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.widget.TextView
import com.obvatra.sound.hive.android.view.activity.CreateAgentStyleActivity
import com.obvatra.sound.hive.android.view.activity.CreateTempRoleActivity
import com.obvatra.sound.hive.android.view.activity.PreviewPhotoActivity
import com.obvatra.sound.hive.android.bean.response.GenAgentInfo

class CreateJobsTest : BackendTest() {
    /**
     * Points a copy-free intent (default empty) at cls and builds and sets up the screen with it.
     */
    private fun <T : Activity> open(cls: Class<T>, i: Intent = Intent()): T =
        Robolectric.buildActivity(cls, i.setClass(app.let { org.robolectric.RuntimeEnvironment.getApplication() }, cls)).setup().get()

    /** The screen [from] asked to open next. */
    private fun started(from: Activity): String? {
        var i: Intent? = null
        // Polls until a recorded start intent has a component. Intents without one are popped and
        // skipped.
        app.idleUntil { shadowOf(from).nextStartedActivity?.takeIf { it.component != null }?.also { i = it } != null }
        // Returns null if no such start was recorded before idleUntil gave up.
        return i?.component?.className
    }

    /** Taps [v] as a user would, a moment after the last tap (the screens drop taps closer than 600 ms). */
    private fun tap(v: View) {
        // 700 ms is more than the 600 ms throttle, so the tap is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        app.tap(v)
    }

    private fun texts(a: Activity) = AppDriver.texts(a.window.decorView)

    private fun createTab(signedIn: Boolean = false): MainActivity {
        if (!signedIn) signIn()
        // The notification permission is already granted when MainActivity opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val main = open(MainActivity::class.java)
        app.tap(main.findViewById<View>(R.id.clCreate))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))   // the tab loads after a short delay
        return main
    }

    /** A picture in the app's cache, as the gallery hands it over. */
    private fun picture(name: String = "pick.png"): String {
        val f = java.io.File(RuntimeEnvironment.getApplication().cacheDir, name)
        // Writes a 64×64 PNG; the quality value 100 has no effect on PNG output.
        f.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f.path
    }

    /** Taps [tile], chooses "upload" in the picture source dialog and hands back a gallery picture. */
    private fun fromGallery(form: Activity, tile: Int) {
        tap(form.findViewById(tile))
        // Chooses the upload entry in the picture source dialog.
        app.tap(app.dialog()!!.findViewById<View>(R.id.clUpImage))
        val req = shadowOf(form).nextStartedActivityForResult
        // The form must have asked for ACTION_GET_CONTENT. The test then answers RESULT_OK with a
        // file Uri, as a gallery would.
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.action)
        shadowOf(form).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(java.io.File(picture()))))
    }

    /** The list [id] of [a] once it shows rows, as the screen lays it out. */
    private fun rows(a: Activity, id: Int): RecyclerView {
        val list = a.findViewById<RecyclerView>(id)
        // Each poll runs a 20 ms frame. The list counts as ready only when the adapter has items
        // and rows are actually laid out.
        assertTrue(app.idleUntil { frame(); (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 })
        return list
    }

    /** Row [i] of [list], scrolled into sight as a user scrolls to it. */
    private fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        // scrollToPosition only requests the scroll; frames run until row i is bound.
        assertTrue(app.idleUntil { frame(); list.findViewHolderForAdapterPosition(i) != null })
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * One 20 ms step of the main looper.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Taps the voice field of [form], picks the first voice and confirms. */
    private fun pickVoice(form: Activity, field: Int) {
        tap(form.findViewById(field))
        val pick = app.next(form) as VoiceSelectActivity
        // Taps the tag icon of the first voice row.
        app.tap(row(rows(pick, R.id.rlvTimbres), 0).findViewById<View>(R.id.ivTimbreTag))
        app.tap(pick.findViewById<CustomConfirmBtnView>(R.id.btnConfirm))
        // Waits for the picker to finish, so its choice returns to the form.
        app.idleUntil { pick.isFinishing }
    }

    @Test
    fun browsesTemplatesSeesBalanceAndStartsCreating() {
        val main = createTab()
        val list = rows(main, R.id.rclTemps)
        // The balance of 100 must be shown.
        assertTrue(app.idleUntil { "100" in texts(main) })
        assertTrue(texts(main).toString(), "自由创作" in texts(main))
        app.tap(main.findViewById<View>(R.id.clBtnCreate))   // 300 coins, 100 held: recharge offer
        assertTrue(AppDriver.texts(app.dialog()!!.window!!.decorView).toString(), app.dialog() != null)
        app.dialog()!!.dismiss()
        // Opening a template must start AgentTemplateActivity.
        app.tap(row(list, 0))   // free template
        assertEquals(AgentTemplateActivity::class.java.name, started(main))
    }

    @Test
    fun createsAnAgentFromATemplateWithAGalleryPicture() {
        val main = createTab()
        val form = templateForm(main, "小满", "爱笑的邻家女孩", "今天过得好吗？")
        val b = form.binding as ActivityAgentTemplateBinding
        fromGallery(form, R.id.clAddIcon)
        val crop = app.next(form) as EditAvatarActivity
        // Tapping the avatar opens cropping. app.crop returns the cropped image's Uri, whose file
        // is compared later.
        tap(crop.findViewById(R.id.clAvatar))   // re-crop the avatar from the picture
        val avatar = java.io.File(app.crop(crop)!!.path!!)
        app.tap(crop.findViewById<CustomConfirmBtnView>(R.id.btnConfirm))
        // The confirm button becomes enabled once the form is complete.
        assertTrue(app.idleUntil { b.btnConfirm.getEnableClick() })
        app.tap(b.btnConfirm)
        assertTrue(app.idleUntil { server.state.agents.values.any { it.role.roleName == "小满" } })
        val agent = server.state.agents.values.first { it.role.roleName == "小满" }
        // The server's stored file, found by the part of agent.icon after "/files/", must have the
        // same bytes as the cropped avatar.
        assertEquals(avatar.readBytes().toList(), server.state.files[agent.icon!!.substringAfter("/files/")]!!.bytes.toList())
        assertEquals("T_FREE", agent.templateCode)
        // V01 is the voice pickVoice chose from the first row.
        assertEquals("V01", agent.role.voiceCode)
        assertTrue(agent.role.chatBgUrl!!.isNotEmpty())
        assertEquals(ImDetailActivity::class.java.name, started(form))
    }

    @Test
    fun createsAFullyCustomAgentFromTheCreateButton() {
        val uid = signIn()
        // Adds 500 to the 100 the account holds, so 600 is expected on screen.
        credit(server.state, uid, 500, 3, "充值", "recharge")
        val main = createTab(true)
        assertTrue(app.idleUntil { "600" in texts(main) })
        app.tap(main.findViewById<View>(R.id.clBtnCreate))
        val form = app.next(main) as CreateAgentRoleActivity
        fillRole(form)
        // The publish button must show the price of 300 coins.
        assertTrue(texts(form).toString(), "发布（300 VR币）" in texts(form))
        app.tap(form.binding.btnConfirm)
        assertTrue(app.idleUntil { server.state.agents.values.any { it.role.roleName == "阿星" } })
        val r = server.state.agents.values.first { it.role.roleName == "阿星" }.role
        // chatBg holds the text from etSetting (星际旅人), and genderType is 0 after the female tile
        // was tapped.
        assertEquals(listOf(0, "星际旅人", "来自远方", "嗨！", "V01"), listOf(r.genderType, r.chatBg, r.roleIntroduction, r.openingRemarks, r.voiceCode))
        // The background URL points at the test server, where the gallery picture was uploaded.
        assertTrue(r.chatBgUrl!!.startsWith(server.baseUrl))
        assertEquals(ImDetailActivity::class.java.name, started(form))
        // 600 − 300 leaves a balance of 300, and the user's last ledger entry is −300.
        assertEquals(300L, backend.balance(server.state, uid).third)
        assertEquals(-300L, server.state.ledger.last { it.userId == uid }.amount)
    }

    @Test
    fun publishingWithTooFewCoinsOffersARecharge() {
        val uid = signIn()   // 100 coins, a custom agent costs 300
        val form = roleForm { CreateAgentRoleActivity.startCreate(it) }
        fillRole(form)
        app.tap(form.binding.btnConfirm)
        // Waits for a dialog that offers 去充值.
        assertTrue(app.idleUntil { app.dialog()?.let { "去充值" in AppDriver.texts(it.window!!.decorView) } == true })
        tap(app.dialog()!!.findViewById(R.id.tvConfirm))
        assertEquals(VrCoinActivity::class.java.name, started(form))
        // Nothing was published and no coins were taken.
        assertTrue(server.state.agents.values.none { it.userId == uid })
        assertEquals(100L, backend.balance(server.state, uid).third)
    }

    /** Fills in every field of the custom-role [form] and waits until it can publish. */
    /** The first template's form from the Create tab, filled with [name], [intro] and [remark] and a voice. */
    private fun templateForm(main: MainActivity, name: String, intro: String, remark: String): AgentTemplateActivity {
        // Opens the first template row of the Create tab.
        app.tap(row(rows(main, R.id.rclTemps), 0))
        val form = app.next(main) as AgentTemplateActivity
        val b = form.binding as ActivityAgentTemplateBinding
        // The fields are set directly, not typed.
        b.etRoleName.setText(name); b.etRoleIntro.setText(intro); b.etRoleRemark.setText(remark)
        pickVoice(form, R.id.tvSelectVoice)
        return form
    }

    private fun fillRole(form: CreateAgentRoleActivity) {
        val b = form.binding as ActivityCreateAgentRoleBinding
        // Picks the female tile, then fills the text fields.
        tap(b.clGenderFemale)
        b.etAgentName.setText("阿星"); b.etSetting.setText("星际旅人"); b.etIntro.setText("来自远方"); b.etRemark.setText("嗨！")
        pickVoice(form, R.id.tvSelectVoice)
        // The picture comes from the gallery through the clBtnCreate tile.
        fromGallery(form, R.id.clBtnCreate)
        assertTrue(app.idleUntil { b.btnConfirm.getEnableClick() })
    }

    /** The custom-role form as its launcher [start] opens it. */
    private fun roleForm(start: (Context) -> Unit): CreateAgentRoleActivity {
        // A bare Activity is the Context for start, and the form is built from the intent it
        // recorded.
        val ctx = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(ctx)
        val i = shadowOf(ctx).nextStartedActivity
        return Robolectric.buildActivity(CreateAgentRoleActivity::class.java, i).setup().get()
    }

    @Test
    fun picksBackgroundMusicFromACategory() {
        signIn()
        val form = roleForm { CreateAgentRoleActivity.startCreate(it) }
        tap(form.binding.tvSelectBgMusic)
        val pick = app.next(form) as BgMusicSelectActivity
        // Each poll also calls rows, which waits until the voice list has laid-out rows, so the
        // text check sees a filled list.
        assertTrue(app.idleUntil { "午后阳光" in texts(pick).also { rows(pick, R.id.rlvVoices) } })
        app.tap(row(rows(pick, R.id.rlvStyle), 1))   // 史诗
        assertTrue(app.idleUntil { "远征" in texts(pick).also { rows(pick, R.id.rlvVoices) } })
        app.tap(row(rows(pick, R.id.rlvVoices), 0).findViewById<View>(R.id.ivTimbreTag))
        app.tap(pick.binding.btnConfirm)
        // The chosen track's name must replace the field's text.
        assertTrue(app.idleUntil { form.binding.tvSelectBgMusic.text.toString() == "远征" })
    }

    @Test
    fun letsAiCompleteTheRole() {
        signIn()
        val form = roleForm { CreateAgentRoleActivity.startCreate(it) }
        val b = form.binding
        b.etAgentName.setText("墨白")
        tap(b.clAiEdit)
        // After the AI fill, the intro must start with the typed name, and the remark and voice
        // fields must be filled too.
        assertTrue(app.idleUntil { b.etIntro.text.toString().startsWith("墨白") })
        assertEquals("你好，我是墨白。", b.etRemark.text.toString())
        assertEquals("温柔女声", b.tvSelectVoice.text.toString())
    }

    @Test
    fun editsAnExistingAgent() {
        signIn("13800000000")
        // Stores today's day under sp_last_login_reward_date before the main screen opens.
        AppPreferences.getInstance().putString("sp_last_login_reward_date", DateFormatUtils.formatDay(System.currentTimeMillis()))
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMinutes(1))   // click throttles measure from boot
        // The until helper idles 100 ms on each poll before checking done.
        val until = { done: () -> Boolean -> app.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() } }
        // Opens the main screen and switches to the Mine tab.
        val main = open(MainActivity::class.java).also { app.tap(it.findViewById<View>(R.id.clMine)) }
        assertTrue(until { main.findViewById<RecyclerView>(R.id.rlvVrs)?.findViewHolderForAdapterPosition(0) != null })
        // Taps the more icon on the first agent row.
        app.tap(main.findViewById<RecyclerView>(R.id.rlvVrs).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivMore))
        assertTrue(app.dialog()?.let { AppDriver.texts(it.window!!.decorView) }.toString(), until { app.dialog()?.let { "编辑" in AppDriver.texts(it.window!!.decorView) } == true })
        // Picks 编辑 from the row's menu dialog.
        app.click(app.dialog()!!.window!!.decorView, "编辑")
        val form = app.next(main) as AgentTemplateActivity   // 阿橘 was made from a template
        val b = form.binding
        assertEquals("阿橘", b.etRoleName.text.toString())
        b.etRoleName.setText("橘子")
        // Confirm is enabled right after the rename, because the form opens with the agent's other
        // fields filled.
        assertTrue(b.btnConfirm.getEnableClick())
        app.tap(b.btnConfirm)
        assertTrue(app.idleUntil { server.state.agents[104L]!!.role.roleName == "橘子" })
        // The opening remark and the avatar keep their old values; only the name changed.
        assertEquals("喵～你是来给我带小鱼干的吗？", server.state.agents[104L]!!.role.openingRemarks)
        assertTrue(server.state.agents[104L]!!.icon!!.endsWith("/files/seed/agent-104.png"))   // the avatar it had
    }

    @Test
    fun picksAMaleVoiceAndPreviewsIt() {
        signIn()
        val form = roleForm { CreateAgentRoleActivity.startCreate(it) }
        tap(form.binding.tvSelectVoice)
        val pick = app.next(form) as VoiceSelectActivity
        rows(pick, R.id.rlvTimbres)
        app.tap(pick.binding.tvMale)
        // After the male filter, the list must hold exactly as many rows as the catalog has voices
        // with gender 1.
        assertTrue(app.idleUntil { rows(pick, R.id.rlvTimbres).adapter!!.itemCount == server.state.catalog("voices").count { it.get("gender").asInt == 1 } })
        app.tap(row(rows(pick, R.id.rlvTimbres), 0).findViewById<View>(R.id.ivTimbreTag))
        app.tap(pick.binding.btnConfirm)
        // The first male row is chosen, and its name must appear in the field.
        assertTrue(app.idleUntil { form.binding.tvSelectVoice.text.toString() == "沉稳男声" })
        val sample = server.state.catalog("voices").first { it.get("voiceCode").asString == "V02" }.get("voiceExampleUrl").asString
        // Registers a 5000 ms duration for voice V02's sample URL, so the preview player can
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sample), ShadowMediaPlayer.MediaInfo(5000, 0))
        tap(form.binding.ivTimbre)
        // lotView becomes visible once the preview plays.
        assertTrue(app.idleUntil { form.binding.lotView.visibility == View.VISIBLE })
    }

    /** Taps the picture [tile] of [form], then "AI build" in the picture source dialog. */
    private fun aiBuild(form: Activity, tile: Int): CreateAgentStyleActivity {
        tap(form.findViewById(tile))
        // Chooses the AI build entry in the picture source dialog.
        app.tap(app.dialog()!!.findViewById<View>(R.id.clAiGen))
        return app.next(form) as CreateAgentStyleActivity
    }

    /** Picks the style tile named [name] from the style pages and writes [prompt]. */
    private fun describe(style: CreateAgentStyleActivity, name: String, prompt: String) {
        val pager = style.binding.viewPager2
        // Waits until the style pager has pages.
        assertTrue(app.idleUntil { (pager.adapter?.itemCount ?: 0) > 0 })
        // The tile is the parent of the shown TextView whose text equals name.
        val tile = { AppDriver.views(pager).firstOrNull { it is TextView && it.text == name && it.isShown }?.parent as View? }
        assertTrue(app.idleUntil { frame(); tile() != null })
        app.tap(tile()!!)
        style.binding.etStyleDes.setText(prompt)
    }

    /** Lets the generation [form] runs poll (every 5 s) until it shows an image; then taps image [i] of its strip. */
    private fun pickGenerated(form: Activity, i: Int) {
        val strip = form.findViewById<RecyclerView>(R.id.rlvPreViewPhotos)
        // Each poll idles 1 s so the 5 s poll can run. A visible maskView marks that images are
        // shown.
        assertTrue(app.idleUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); form.findViewById<View>(R.id.maskView).visibility == View.VISIBLE })
        // Taps strip image i once it has been scrolled into view.
        tap(row(strip, i))
    }

    @Test
    fun generatesTheRoleArtworkWithAiAndPublishesIt() {
        // Adds 500 to the new account's 100 before publishing.
        credit(server.state, signIn(), 500, 3, "充值", "recharge")
        val form = roleForm { CreateAgentRoleActivity.startCreate(it) }
        val style = aiBuild(form, R.id.clBtnCreate)
        tap(style.binding.clSmartPolish)   // nothing written yet
        assertEquals("描述你想生成的形象", ShadowToast.getTextOfLatestToast())
        // Picks the style-2.png tile.
        describe(style, "style-2.png", "银发少女")
        tap(style.binding.clSmartPolish)
        // Smart polish must replace the prompt with this expanded text.
        assertTrue(app.idleUntil { style.binding.etStyleDes.text.toString() == "银发少女，水彩画风，柔和笔触，高清，细节丰富" })
        tap(style.binding.clAddStyle)
        // Chooses tvPhoto in the dialog, then answers the picture request with a cached file.
        app.tap(app.dialog()!!.findViewById<View>(R.id.tvPhoto))
        val req = shadowOf(style).nextStartedActivityForResult
        shadowOf(style).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(java.io.File(picture("ref.png")))))
        val preview = app.next(style) as PreviewPhotoActivity
        app.tap(preview.binding.checkBox3)   // 参考主体
        app.tap(preview.binding.ivClose)
        // Exactly one reference photo must be listed.
        assertTrue(app.idleUntil { style.binding.rlvPhotos.adapter!!.itemCount == 1 })
        app.tap(style.binding.btnConfirm)
        assertTrue(app.idleUntil { style.isFinishing })
        // Picking the style-2 tile gives styleImageId 2. The single reference photo has type 2 and
        // was uploaded to the server.
        val ref = form.genAgentInfo!!.recommendedImageUrlList!!.single()
        assertEquals(2L, form.genAgentInfo!!.styleImageId)
        assertEquals(2, ref.type)
        assertTrue(server.state.files.containsKey(ref.url!!.substringAfter("/files/")))
        // Picks strip index 1. The published chatBgUrl must then end in "-2.png", just as index 2
        // in the template test gives "-3.png".
        pickGenerated(form, 1)
        // The picture tile's label changes from 添加角色形象 to 更换形象.
        assertTrue(texts(form).toString(), "更换形象" in texts(form) && "添加角色形象" !in texts(form))
        val b = form.binding
        tap(b.clGenderFemale)
        b.etAgentName.setText("银月"); b.etSetting.setText("月下旅人"); b.etIntro.setText("银发少女"); b.etRemark.setText("晚上好")
        pickVoice(form, R.id.tvSelectVoice)
        assertTrue(app.idleUntil { b.btnConfirm.getEnableClick() })
        app.tap(b.btnConfirm)
        assertTrue(app.idleUntil { server.state.agents.values.any { it.role.roleName == "银月" } })
        assertTrue(server.state.agents.values.first { it.role.roleName == "银月" }.role.chatBgUrl!!.endsWith("-2.png"))
    }

    @Test
    fun generatesATemplateRoleImageAndCropsItsAvatar() {
        val main = createTab()
        val form = templateForm(main, "小岚", "山间少女", "你来啦")
        val b = form.binding as ActivityAgentTemplateBinding
        val style = aiBuild(form, R.id.clAddIcon)
        describe(style, "style-1.png", "山间少女")
        app.tap(style.binding.btnConfirm)
        // In the template flow, confirming the style opens CreateTempRoleActivity.
        val gen = app.next(style) as CreateTempRoleActivity
        pickGenerated(gen, 2)
        tap(gen.binding.clAvatar)
        val avatar = java.io.File(app.crop(gen)!!.path!!)
        assertTrue(app.idleUntil { gen.binding.btnConfirm.getEnableClick() })
        app.tap(gen.binding.btnConfirm)
        assertTrue(app.idleUntil { b.btnConfirm.getEnableClick() })
        app.tap(b.btnConfirm)
        assertTrue(app.idleUntil { server.state.agents.values.any { it.role.roleName == "小岚" } })
        val agent = server.state.agents.values.first { it.role.roleName == "小岚" }
        assertTrue(agent.role.chatBgUrl!!.endsWith("-3.png"))
        assertEquals(avatar.readBytes().toList(), server.state.files[agent.icon!!.substringAfter("/files/")]!!.bytes.toList())
    }

    @Test
    fun aGenerationThatLosesTheServerSaysItFailed() {
        signIn()
        val ctx = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starts the generation screen directly with only a prompt.
        CreateTempRoleActivity.start4(ctx, GenAgentInfo(prompt = "山间少女"))
        val gen = app.next(ctx) as CreateTempRoleActivity
        // The progress view shows that generation is in flight before the server goes away.
        assertTrue(app.idleUntil { gen.binding.lavPb.visibility == View.VISIBLE })
        // Stops the test backend, so the screen's later polls fail.
        server.stop()
        // Each poll idles 1 s until 生成失败 is shown, and no 形象生成中 text may remain.
        assertTrue(app.idleUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); "生成失败" in texts(gen) })
        assertTrue(texts(gen).toString(), texts(gen).none { it.startsWith("形象生成中") })
    }
}
