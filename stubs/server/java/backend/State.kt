// Stands in for the app's backend server: its in-memory state, seed loading and shared helpers.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import javax.imageio.ImageIO

class User(var id: Long = 0, var mobile: String = "", var username: String? = null, var password: String? = null,
           var nickname: String? = null, var avatarUrl: String? = null, var introduction: String? = null,
           var gender: String? = null, var genderType: Int? = null, var roleType: Int = 0, var official: Boolean = false,
           var registerTime: Long = now(), var lastLoginAt: Long = 0, var juvenileMode: Int = 0,
           var juvenilePwd: String? = null, var invitedBy: Long? = null, var agentQuota: Int = 3, var deleted: Boolean = false)

/** The persona of an agent; serialised as VrRoleInfo. */
class Role(var voiceName: String? = null, var voiceCode: String? = null, var chatBgName: String? = null,
           var chatBgVoiceUrl: String? = null, var roleIntroduction: String? = null, var chatBg: String? = null,
           var catchPhrase: String? = null, var openingRemarks: String? = null, var roleName: String? = null,
           var genderType: Int = 0, var useMenmory: Boolean = true, var agentPortraitUrl: String? = null,
           var agentPortraitThumbnailUrl: String? = null, var chatBgUrl: String? = null, var chatBgThumbnaiUrl: String? = null,
           var chatBgMusicId: Long? = null, var chatBgMusicUrl: String? = null, var chatBgMusicName: String? = null,
           var openingQuestions: List<String>? = null, var allowComment: Int = 1, var allowLink: Int = 1,
           var linkPayType: Int = 0, var animateBgVideoUrl: String? = null, var animateBgWebpUrl: String? = null)

class Agent(var id: Long = 0, var userId: Long = 0, var icon: String? = null, var isPublic: Int = 1, var agentType: Int = 0,
            var categoryId: Int = 1, var templateCode: String? = null, var ipCode: String? = null, var agentPrice: Long = 0,
            var createTime: Long = now(), var updateTime: Long = now(), var deleted: Boolean = false, var role: Role = Role())

class Content(var id: Long = 0, var scene: Int = 1, var refId: Long = 0, var agentId: Long = 0, var userId: Long = 0,
              var creatorType: String = "agc", var title: String? = null, var summary: String? = null,
              var coverUrl: String? = null, var coverW: Int = 600, var coverH: Int = 800, var isPublic: Int = 1,
              var isShareOnAgcList: Int = 1, var allowComment: Int = 1, var genTaskStatus: Int = 2,
              var templateCode: String? = null, var hasMusic: Boolean = false, var pages: List<String> = emptyList(),
              var chapters: List<Chapter> = emptyList(), var media: List<JsonObject>? = null,
              var textImageDraft: JsonArray? = null, var broadcastDraft: JsonArray? = null, var voiceUrl: String? = null,
              var styleTags: String? = null, var createTime: Long = now(), var deleted: Boolean = false)

class Chapter(var title: String = "", var content: String = "", var time: Long = now())
class Moment(var id: Long = 0, var agentId: Long = 0, var text: String = "", var images: List<String> = emptyList(),
             var createTime: Long = now(), var deleted: Boolean = false)
class MomentComment(val id: Long, val momentId: Long, val userType: String, val userId: Long, val nickname: String?,
                    val content: String, val parentId: Long?, val rootId: Long?, val interactId: String?,
                    val interactionNum: Int, val createTime: Long = now())
class Comment(val id: Long, val targetType: String, val targetId: Long, val userId: Long, val content: String,
              val parentId: Long?, val rootId: Long?, val createTime: Long = now())
class Session(val id: Long, val userId: Long, val agentId: Long, var lastMessage: String? = null,
              var lastTime: Long = now(), var unread: Int = 0, var deleted: Boolean = false)
class Message(val id: Long, val sessionId: Long, val userId: Long, val agentId: Long, val senderType: String,
              val content: String, val messageType: String = "0", var likeStatus: Int = 0,
              val extInfo: Map<String, Any?>? = null, val createTime: Long = now())
class Notice(val id: Long, val toUserId: Long, val messageType: Int, val targetType: Int, val targetId: Long,
             val commentId: Long?, val createType: Int, val createId: Long, val content: String,
             val targetPicUrl: String?, var isRead: Int = 0, val createTime: Long = now())
class Ledger(val id: Long, val userId: Long, val amount: Long, val type: Int, val desc: String, val source: String,
             val detail: String? = null, val expireTime: Long? = null, val createTime: Long = now())
class Order(val orderNo: String, val paymentNo: String, val userId: Long, val productId: Long, val price: Long,
            val reedAmount: Long, val productName: String?, var status: Int = 1, val createTime: Long = now())
class Device(val code: String, var name: String, var userId: Long, var activeFigure: String? = null,
             var token: String = "", var active: Int = 1)
class Figure(var code: String = "", var name: String? = null, var cardKind: String? = null, var icon: String? = null,
             var userId: Long? = null, var deviceCode: String? = null, var agentId: Long? = null, var lastLogin: Long? = null)
class DynamicStyle(var id: Long = 0, var agentId: Long = 0, var animatePic: String? = null,
                   var animatePicSnap: String? = null, var isEnable: Boolean = false)
class Invitation(val inviterId: Long, val inviteeId: Long, val code: String, val inviterReward: Long,
                 val inviteeReward: Long, val time: Long = now())
class SmsCode(val code: String, val type: Int, val expires: Long)
class FileData(val contentType: String, val bytes: ByteArray)

class State {
    var seed = JsonObject()
    val users = LinkedHashMap<Long, User>()
    val tokens = HashMap<String, Long>()
    val smsCodes = HashMap<String, SmsCode>()
    val agents = LinkedHashMap<Long, Agent>()
    val contents = LinkedHashMap<Long, Content>()
    val moments = LinkedHashMap<Long, Moment>()
    val momentComments = ArrayList<MomentComment>()
    val momentLikes = LinkedHashSet<Pair<Long, Long>>()          // (userId, momentId)
    val comments = LinkedHashMap<Long, Comment>()
    val commentLikes = HashSet<Pair<Long, Long>>()               // (userId, commentId)
    val contentLikes = HashSet<Pair<Long, Long>>()               // (userId, contentId)
    val contentRead = HashMap<Pair<Long, Long>, Int>()           // (userId, contentId) -> status
    val sessions = LinkedHashMap<Long, Session>()
    val messages = LinkedHashMap<Long, Message>()
    val notices = LinkedHashMap<Long, Notice>()
    val subscriptions = LinkedHashSet<Pair<Long, Long>>()        // (follower, target user)
    val agentFollows = LinkedHashMap<Pair<Long, Long>, Long>()   // (user, agent) -> time
    val agentLinks = LinkedHashMap<Pair<Long, Long>, Long>()     // (user, agent) -> time
    val agentPins = HashMap<Pair<Long, Long>, Long>()            // (user, agent) -> time
    val designSettings = HashMap<Pair<Long, Long>, Map<String, Any?>>()
    val soundSettings = HashMap<Long, Map<String, Any?>>()
    val imageTasks = HashMap<Long, IntArray>()                   // task id -> [userId, polls]
    val aiUses = HashSet<Triple<Long, Long, Int>>()              // (user, agent, action type)
    val ledger = ArrayList<Ledger>()
    val orders = LinkedHashMap<String, Order>()
    val loginRewards = HashSet<Pair<Long, String>>()             // (user, day)
    val expireRead = HashSet<Pair<Long, String>>()               // (user, day)
    val redemption = HashMap<String, Long>()                     // code -> coins
    val redeemed = HashMap<String, Long>()                       // code -> user
    val inviteCodes = LinkedHashMap<Long, String>()
    val invitations = ArrayList<Invitation>()
    val devices = LinkedHashMap<String, Device>()
    val figures = LinkedHashMap<String, Figure>()
    val dynamicStyles = LinkedHashMap<Long, DynamicStyle>()
    val reports = ArrayList<Map<String, Any?>>()
    val feedback = ArrayList<Map<String, Any?>>()
    val pushDevices = HashMap<String, Long>()
    val pushAcks = HashSet<String>()
    val tracking = HashMap<String, Long>()
    val files = HashMap<String, FileData>()
    val pages = HashMap<String, Pair<String, String>>()          // name -> (title, html body)
    private var seq = 10000L

    fun nextId() = ++seq

    /** Reads seed.json; "/files/..." values become absolute URLs on this server. */
    fun load(srv: BackendServer) {
        val text = BackendServer::class.java.getResourceAsStream("/seed.json")!!.reader(Charsets.UTF_8).readText()
        seed = absolutize(JsonParser.parseString(text), srv.baseUrl).asJsonObject
        val g = srv.gson
        fun <T> each(k: String, c: Class<T>, f: (T) -> Unit) = seed.getAsJsonArray(k)?.forEach { f(g.fromJson(it, c)) }
        each("users", User::class.java) { users[it.id] = it; credit(this, it.id, 100, 1, "注册赠送", "register", expireDays = 30) }
        each("agents", Agent::class.java) { agents[it.id] = it }
        each("contents", Content::class.java) { it.refId = if (it.refId == 0L) it.id else it.refId; contents[it.id] = it }
        each("moments", Moment::class.java) { moments[it.id] = it }
        each("dynamicStyles", DynamicStyle::class.java) { dynamicStyles[it.id] = it }
        each("figures", Figure::class.java) { figures[it.code] = it }
        seed.getAsJsonObject("redemptionCodes")?.entrySet()?.forEach { redemption[it.key] = it.value.asLong }
        seed.getAsJsonObject("pages")?.entrySet()?.forEach { pages[it.key] = it.value.asJsonArray[0].asString to it.value.asJsonArray[1].asString }
        // Seeded rows get a time spread so lists have an order.
        agents.values.forEachIndexed { i, a -> a.createTime = now() - (i + 1) * 86_400_000L; a.updateTime = a.createTime }
        moments.values.forEachIndexed { i, m -> m.createTime = now() - (i + 1) * 3_600_000L }
        contents.values.forEachIndexed { i, c -> c.createTime = now() - (i + 1) * 7_200_000L }
    }

    private fun absolutize(e: JsonElement, base: String): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { o.add(it.key, absolutize(it.value, base)) } }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(absolutize(it, base)) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.startsWith("/files/") -> JsonPrimitive(base + e.asString)
        else -> e
    }

    fun catalog(k: String): List<JsonObject> = seed.getAsJsonArray(k)?.map { it.asJsonObject } ?: emptyList()
}

fun now() = System.currentTimeMillis()
fun fmt(t: Long?): String? = t?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it)) }
fun day(t: Long = now()): String = SimpleDateFormat("yyyy-MM-dd").format(Date(t))
fun ago(t: Long): String {
    val m = (now() - t) / 60_000
    return when { m < 1 -> "刚刚"; m < 60 -> "${m}分钟前"; m < 1440 -> "${m / 60}小时前"; else -> "${m / 1440}天前" }
}

/** A page-number list {total, list, pageSize, pageNumber}; pageNum is 1-based. */
fun <T> page(items: List<T>, c: Call, render: (T) -> Any?): Map<String, Any?> {
    val num = (c.int("pageNum") ?: 1).coerceAtLeast(1)
    val size = (c.int("pageSize") ?: 20).coerceIn(1, 1000)
    val list = items.drop((num - 1) * size).take(size).map(render)
    return linkedMapOf("total" to items.size, "list" to list, "pageSize" to size, "pageNumber" to num)
}

/** A cursor list: the cursor is the id of the last row returned; "EOF" marks the last page. */
fun <T> cursorPage(items: List<T>, c: Call, id: (T) -> Long, render: (T) -> Any?): LinkedHashMap<String, Any?> {
    val size = (c.int("pageSize") ?: 20).coerceIn(1, 1000)
    val cur = c.str("cursor")?.toLongOrNull()
    val start = if (cur == null) 0 else items.indexOfFirst { id(it) == cur } + 1
    val rows = items.drop(start).take(size)
    val next = if (start + size >= items.size || rows.isEmpty()) "EOF" else id(rows.last()).toString()
    return linkedMapOf("list" to rows.map(render), "pageSize" to size, "cursor" to next, "totalComment" to 0)
}

/** Placeholder media this server makes itself: PNG images (colour from the name) and silent WAV audio. */
fun placeholder(name: String): FileData? = when {
    name.endsWith(".png") || name.endsWith(".jpg") -> {
        val img = BufferedImage(96, 128, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics(); g.color = Color((name.hashCode() and 0x7F7F7F) or 0x202020); g.fillRect(0, 0, 96, 128); g.dispose()
        FileData("image/png", ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())
    }
    name.endsWith(".wav") -> FileData("audio/wav", silentWav(1))
    else -> null
}

fun silentWav(seconds: Int): ByteArray {
    val rate = 8000; val n = rate * seconds
    val b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    b.put("RIFF".toByteArray()).putInt(36 + n).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
        .putInt(rate).putInt(rate).putShort(1).putShort(8).put("data".toByteArray()).putInt(n)
    repeat(n) { b.put(0x80.toByte()) }
    return b.array()
}
