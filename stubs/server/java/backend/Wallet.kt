// Stands in for the app's backend server: VR coins, member benefits, recharge orders (never paid), rewards, invitations.
package backend

import java.text.SimpleDateFormat
import java.util.Date

private const val DAY = 86_400_000L

fun credit(st: State, uid: Long, amount: Long, type: Int, desc: String, source: String, detail: String? = null, expireDays: Int? = null) {
    st.ledger += Ledger(st.nextId(), uid, amount, type, desc, source, detail, expireDays?.let { now() + it * DAY })
}

/** (permanent, temporary, total); spending uses temporary coins first. */
fun balance(st: State, uid: Long): Triple<Long, Long, Long> {
    val mine = st.ledger.filter { it.userId == uid }
    val temp = mine.filter { it.amount > 0 && it.expireTime != null && it.expireTime > now() }.sumOf { it.amount } + mine.filter { it.amount < 0 }.sumOf { it.amount }
    val perm = mine.filter { it.amount > 0 && it.expireTime == null }.sumOf { it.amount } + minOf(0, temp)
    return Triple(perm, maxOf(0, temp), perm + maxOf(0, temp))
}

fun spend(st: State, u: User, amount: Long, type: Int, desc: String, detail: String) {
    if (amount <= 0) return
    if (balance(st, u.id).third < amount) throw ApiError(100011, "芦苇余额不足")
    st.ledger += Ledger(st.nextId(), u.id, -amount, type, desc, "consume", detail)
}

private fun renderReward(claimed: Ledger?) = linkedMapOf("hasReward" to (claimed != null),
    "rewardAmount" to (claimed?.amount ?: 0L), "expireTime" to fmt(claimed?.expireTime), "rewardDescription" to claimed?.desc)

private fun todayReward(st: State, uid: Long) = st.ledger.lastOrNull { it.userId == uid && it.type == 2 && day(it.createTime) == day() }

fun walletRoutes(s: BackendServer) {
    s.route("/api/member/benefits") {
        val (perm, temp, total) = balance(st, me.id)
        linkedMapOf("id" to me.id, "userId" to me.id, "nickname" to me.nickname, "memberLevel" to 1, "memberPoints" to 0,
            "agentQuotaUsed" to st.agents.values.count { it.userId == me.id && !it.deleted }, "agentQuota" to me.agentQuota,
            "permanentBalance" to perm, "totalTemporaryBalance" to temp, "totalBalance" to total)
    }
    s.route("/api/member/countBenefit") {
        val mine = st.ledger.filter { it.userId == me.id }
        fun sum(src: String) = mine.filter { it.source == src }.sumOf { it.amount }.toInt()
        linkedMapOf("registerGift" to sum("register"), "agentQuota" to me.agentQuota, "inviteCodeGift" to sum("invite"),
            "registerWithInviteCodeGift" to sum("invited"), "exchangeCodeGift" to sum("exchange"), "consumeReduce" to -sum("consume"),
            "other" to mine.filter { it.amount > 0 && it.source !in setOf("register", "invite", "invited", "exchange") }.sumOf { it.amount }.toInt())
    }
    s.route("/api/reedCoinRecord/list") {
        val q = int("queryType") ?: 1
        val rows = st.ledger.filter { it.userId == me.id && it.amount != 0L && when (q) {
            3 -> it.amount > 0 && it.expireTime != null && it.expireTime > now()
            2 -> it.amount < 0
            else -> it.amount > 0
        } }.reversed()
        page(rows, this) {
            linkedMapOf("id" to it.id, "queryType" to q, "transactionType" to it.type, "transactionTypeDesc" to it.desc,
                "detail" to it.detail, "createTime" to fmt(it.createTime), "expireTime" to fmt(it.expireTime), "amount" to it.amount)
        }
    }
    s.route("/api/product/rechargeProductList") {
        val t = int("productType")
        linkedMapOf("list" to st.catalog("products").filter { t == null || it.get("productType").asInt == t },
            "pageSize" to 100, "cursor" to "EOF", "totalComment" to 0)
    }
    s.route("/api/order/create/recharge") {
        val p = st.catalog("products").firstOrNull { it.get("id").asLong == long("productId") && it.get("state").asInt == 1 }
            ?: throw ApiError(40001, "商品不存在")
        val id = st.nextId()
        val o = Order("R" + SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + id, "P$id", me.id, p.get("id").asLong,
            p.get("price").asLong, p.get("reedAmount").asLong, p.get("productName").asString)
        st.orders[o.orderNo] = o
        val source = int("clientSource") ?: 1
        val channel = int("paymentChannel") ?: 1
        // In this stub the payment parameters are not real WeChat Pay values. The nonce and the
        // sign both come from Java `hashCode`: the nonce from the order number plus the user id,
        // and the sign from the id, nonce and timestamp. The app id, partner id and prepay id are
        // fixed or made-up strings. WeChat Pay instead expects a prepay id issued by its own order
        // API and a sign computed with the merchant's key. A real WeChat SDK payment launched with
        // these parameters would therefore fail.
        val nonce = Integer.toHexString((o.orderNo + me.id).hashCode())
        val ts = (o.createTime / 1000).toString()
        linkedMapOf("orderNo" to o.orderNo, "productId" to o.productId, "productName" to o.productName, "price" to o.price,
            "reedAmount" to o.reedAmount, "clientSource" to source, "expireTime" to fmt(o.createTime + 30 * 60_000), "userId" to me.id,
            "paymentParams" to linkedMapOf("clientSource" to source, "paymentChannel" to channel, "appId" to "wx_stand_in",
                "partnerId" to "1900000109", "prepayId" to "wx_prepay_$id", "packageValue" to "Sign=WXPay", "nonceStr" to nonce,
                "timestamp" to ts, "sign" to Integer.toHexString("$id$nonce$ts".hashCode()).uppercase(), "paymentNo" to o.paymentNo))
    }
    fun Call.order() = st.orders.values.firstOrNull { it.paymentNo == str("paymentNo") && it.userId == me.id } ?: throw ApiError(40001, "订单不存在")
    s.route("/api/payment/wechat/queryPaymentState") {
        val o = order()
        linkedMapOf("paymentStatus" to o.status, "paymentStatusDesc" to when (o.status) { 1 -> "待支付"; 2 -> "支付成功"; else -> "订单已关闭" })
    }
    s.route("/api/payment/wechat/closeOrder") { order().let { if (it.status == 1) it.status = 3 }; true }
    s.route("/api/reward/login/rewardStatus") { renderReward(todayReward(st, me.id)) }
    s.route("/api/reward/login/claim") {
        if (todayReward(st, me.id) != null) renderReward(null)
        else { credit(st, me.id, 10, 2, "每日登录奖励", "login", expireDays = 7); renderReward(todayReward(st, me.id)) }
    }
    s.route("/api/reward/expire/reminder") {
        val soon = st.ledger.filter { it.userId == me.id && it.amount > 0 && it.expireTime != null && it.expireTime > now() && it.expireTime < now() + 7 * DAY }
        val total = soon.sumOf { it.amount }
        val read = (me.id to day()) in st.expireRead
        linkedMapOf("showReminder" to (total > 0 && !read), "expireCoins" to soon.map {
            linkedMapOf("detailId" to it.id, "amount" to it.amount, "expireTime" to fmt(it.expireTime), "sourceType" to it.type,
                "sourceTypeDesc" to it.desc, "daysLeft" to ((it.expireTime!! - now()) / DAY).toInt())
        }, "expireCoinCount" to soon.size, "expireCoinTotal" to total, "remindText" to "您有${total}芦苇将在7天内过期",
            "isRead" to read, "days" to 7)
    }
    s.route("/api/reward/expire/read") { st.expireRead += me.id to day(); true }
    s.route("/api/redemption-codes/validate") {
        val code = str("code")?.trim().orEmpty()
        val amount = st.redemption[code] ?: throw ApiError(40008, "兑换码无效")
        if (code in st.redeemed) throw ApiError(40009, "兑换码已被使用")
        st.redeemed[code] = me.id
        credit(st, me.id, amount, 6, "兑换码", "exchange", code)
        true
    }
    s.route("/api/invitation/getOrCreate") {
        val code = st.inviteCodes.getOrPut(me.id) { (me.id * 7919 + 60_466_176L).toString(36).uppercase() }
        linkedMapOf("id" to me.id, "userId" to me.id, "code" to code)
    }
    s.route("/api/invitation/invite") {
        val code = str("code")?.trim()?.uppercase()
        val inviter = st.inviteCodes.entries.firstOrNull { it.value == code }?.key ?: throw ApiError(40010, "邀请码无效")
        when {
            inviter == me.id -> throw ApiError(40011, "不能填写自己的邀请码")
            me.invitedBy != null -> throw ApiError(40012, "已填写过邀请码")
            me.registerTime + 7 * DAY < now() -> throw ApiError(40013, "已超过填写期限")
        }
        me.invitedBy = inviter
        st.invitations += Invitation(inviter, me.id, code!!, 50, 50)
        credit(st, inviter, 50, 4, "邀请好友奖励", "invite", me.nickname)
        credit(st, me.id, 50, 5, "填写邀请码奖励", "invited", code)
        true
    }
    s.route("/api/invitation/statistics") {
        val mine = st.invitations.filter { it.inviterId == me.id }
        linkedMapOf("totalRewardAmount" to mine.sumOf { it.inviterReward }, "totalInvitedCount" to mine.size.toLong())
    }
    s.route("/api/invitation/records") {
        page(st.invitations.filter { it.inviterId == me.id }.reversed(), this) {
            val u = st.users[it.inviteeId]
            linkedMapOf("inviteeUserId" to it.inviteeId, "inviteeUserName" to u?.nickname, "inviteCode" to it.code,
                "inviterRewardAmount" to it.inviterReward, "inviteeRewardAmount" to it.inviteeReward, "status" to 1,
                "inviteeRegisterTime" to fmt(u?.registerTime), "exchangeTime" to fmt(it.time),
                "exchangeShortTime" to SimpleDateFormat("MM-dd").format(Date(it.time)))
        }
    }
}
