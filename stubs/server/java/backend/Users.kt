// Stands in for the app's backend server: sign-in (SMS, password, one-click), user centre, subscriptions, minor mode.
package backend

import java.util.UUID

private val MOBILE = Regex("^1\\d{10}$")

fun newUser(st: State, mobile: String, username: String? = null): User {
    val u = User(id = st.nextId(), mobile = mobile, username = username, nickname = "用户" + mobile.takeLast(4))
    st.users[u.id] = u
    credit(st, u.id, 100, 1, "注册赠送", "register", expireDays = 30)
    return u
}

fun login(st: State, u: User): String {
    u.lastLoginAt = now()
    return UUID.randomUUID().toString().replace("-", "").also { st.tokens[it] = u.id }
}

fun userOf(st: State, id: Long?): User = st.users[id]?.takeIf { !it.deleted } ?: throw ApiError(40001, "用户不存在")

fun renderUser(st: State, u: User, viewer: User?): Map<String, Any?> {
    val followers = st.subscriptions.count { it.second == u.id && st.users[it.first]?.deleted == false }.toLong()
    return linkedMapOf(
        "id" to u.id, "userCode" to "U${u.id}", "gender" to u.gender, "genderType" to u.genderType,
        "username" to u.username, "nickname" to u.nickname, "mobile" to u.mobile, "avatarUrl" to u.avatarUrl, "status" to 1,
        "followerCount" to followers, "followingCount" to st.subscriptions.count { it.first == u.id }.toLong(),
        "agentCount" to st.agents.values.count { it.userId == u.id && !it.deleted }.toLong(),
        "chatCount" to st.messages.values.count { it.userId == u.id && it.senderType == "user" }.toLong(),
        "fansCount" to followers, "lastLoginAt" to fmt(u.lastLoginAt.takeIf { it > 0 }), "wechatName" to null,
        "password" to null, "isSubscripted" to (viewer != null && (viewer.id to u.id) in st.subscriptions),
        "introduction" to u.introduction, "isBindCard" to st.figures.values.any { it.userId == u.id },
        "registerCountdownSeconds" to maxOf(0L, (u.registerTime + 7 * 86_400_000L - now()) / 1000),
        "isInvited" to (u.invitedBy != null), "registerTime" to fmt(u.registerTime), "roleType" to u.roleType,
        "juvenileMode" to u.juvenileMode, "juvenileModePwdStatus" to if (u.juvenilePwd != null) 1 else 0)
}

private fun checkCode(st: State, mobile: String?, code: String?, type: Int) {
    val sms = st.smsCodes[mobile ?: ""]
    if (sms == null || sms.type != type || sms.code != code || sms.expires < now()) throw ApiError(40003, "验证码错误或已过期")
    st.smsCodes.remove(mobile)
}

fun authRoutes(s: BackendServer) {
    s.route("/api/auth/sendSmsCode", open = true) {
        val mobile = str("mobile") ?: ""
        if (!MOBILE.matches(mobile)) throw ApiError(40002, "手机号格式不正确")
        val code = (100000..999999).random().toString()
        st.smsCodes[mobile] = SmsCode(code, int("type") ?: 0, now() + 5 * 60_000)
        srv.sms(mobile, code)
        ""
    }
    s.route("/api/auth/loginByMobile", open = true) {
        val mobile = str("mobile")
        checkCode(st, mobile, str("smsCode"), 0)
        login(st, st.users.values.firstOrNull { it.mobile == mobile && !it.deleted } ?: newUser(st, mobile!!))
    }
    s.route("/api/auth/passwordLogin", open = true) {
        val name = str("userName")
        val u = st.users.values.firstOrNull { !it.deleted && (it.mobile == name || it.username == name) }
        if (u == null || u.password == null || u.password != str("password")) throw ApiError(40004, "账号或密码错误")
        login(st, u)
    }
    s.route("/api/auth/register", open = true) {
        val name = str("userName")?.takeIf { it.isNotBlank() } ?: throw ApiError(40002, "请输入用户名")
        if (str("password").isNullOrEmpty() || str("password") != str("confirmPassword")) throw ApiError(40002, "两次输入的密码不一致")
        if (st.users.values.any { !it.deleted && (it.username == name || it.mobile == name) }) throw ApiError(40005, "用户已存在")
        val u = newUser(st, if (MOBILE.matches(name)) name else "", name)
        u.password = str("password")
        renderUser(st, u, u)
    }
    s.route("/api/auth/setPassword", open = true) {
        val mobile = str("mobile")
        if (str("password").isNullOrEmpty() || str("password") != str("confirmPassword")) throw ApiError(40002, "两次输入的密码不一致")
        checkCode(st, mobile, str("smsCode"), 1)
        val u = st.users.values.firstOrNull { it.mobile == mobile && !it.deleted } ?: newUser(st, mobile!!)
        u.password = str("password")
        "ok"
    }
    s.route("/api/auth/oneClickLogin", open = true) {
        if (str("token").isNullOrBlank()) throw ApiError(40002, "一键登录失败")
        // The carrier SDK would tell the number; without it the token maps to the seeded test number.
        val mobile = str("mobile")?.takeIf { MOBILE.matches(it) } ?: st.seed.get("oneClickMobile").asString
        login(st, st.users.values.firstOrNull { it.mobile == mobile && !it.deleted } ?: newUser(st, mobile))
    }
    s.route("/api/userCenter/userInfo") { renderUser(st, me, me) }
    s.route("/api/userCenter/getOtherUserInfo") { renderUser(st, userOf(st, long("userId")), me) }
    s.route("/api/userCenter/updateUserInfo") {
        str("nickname")?.let { me.nickname = it }
        str("avatarUrl")?.let { me.avatarUrl = it }
        str("introduction")?.let { me.introduction = it }
        str("gender")?.let { me.gender = it }
        int("genderType")?.let { me.genderType = it }
        true
    }
    s.route("/api/userCenter/cancelAccount") {
        me.deleted = true
        st.tokens.values.removeIf { it == me.id }
        st.agents.values.filter { it.userId == me.id }.forEach { it.deleted = true }
        true
    }
    s.route("/api/socialInteraction/user/subscription") {
        val target = userOf(st, long("subcriptionedUserId"))
        if (target.id == me.id) throw ApiError(40002, "不能关注自己")
        if (st.subscriptions.add(me.id to target.id))
            notify(st, target.id, 1, 0, me.id, null, 0, me.id, "${me.nickname} 关注了你", null)
        true
    }
    s.route("/api/socialInteraction/user/cancalSubscription") { st.subscriptions.remove(me.id to (long("subcriptionedUserId") ?: 0)); true }
    s.route("/api/socialInteraction/user/followers") {
        page(st.subscriptions.filter { it.second == me.id }.mapNotNull { st.users[it.first]?.takeIf { u -> !u.deleted } }.reversed(), this) { renderUser(st, it, me) }
    }
    s.route("/api/socialInteraction/user/subscriptionList") {
        page(st.subscriptions.filter { it.first == me.id }.mapNotNull { st.users[it.second]?.takeIf { u -> !u.deleted } }.reversed(), this) { renderUser(st, it, me) }
    }
    s.route("/api/userCenter/userSetJuvenileMode") {
        val mode = int("juvenileMode") ?: throw ApiError(40002, "参数错误")
        val pwd = str("juvenileModePassword")
        when {
            mode == 1 && me.juvenilePwd == null -> {
                if (pwd.isNullOrBlank()) throw ApiError(40002, "请设置密码")
                me.juvenilePwd = pwd
            }
            (mode == 2 || pwd != null) && pwd != me.juvenilePwd -> throw ApiError(40006, "密码错误")
        }
        me.juvenileMode = mode
        true
    }
    s.route("/api/userCenter/userVerifyJuvenileModeHisPwd") {
        if (me.juvenilePwd == null || str("juvenileModeHisPassword") != me.juvenilePwd) throw ApiError(40006, "密码错误")
        true
    }
    s.route("/api/userCenter/userUpdateJuvenileModePwd") {
        if (me.juvenilePwd == null || str("juvenileModeHisPassword") != me.juvenilePwd) throw ApiError(40006, "原密码错误")
        me.juvenilePwd = str("juvenileModeNewPassword")?.takeIf { it.isNotBlank() } ?: throw ApiError(40002, "请输入新密码")
        true
    }
}
