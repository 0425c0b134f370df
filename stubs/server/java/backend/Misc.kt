// Stands in for the app's backend server: reports, feedback, push registration, tracking, uploads, remote config.
package backend

import com.google.gson.JsonObject

private val EXT = Regex("\\.[A-Za-z0-9]{1,5}$")

private fun Call.store(): String {
    val p = parts["file"]?.takeIf { it.bytes.isNotEmpty() } ?: throw ApiError(40002, "请选择文件")
    val name = "u/${st.nextId()}${EXT.find(p.fileName)?.value?.lowercase() ?: ""}"
    st.files[name] = FileData(p.contentType, p.bytes)
    return "${srv.baseUrl}/files/$name"
}

fun miscRoutes(s: BackendServer) {
    s.route("/api/config/getDeviceRemoteProp", open = true) {
        val c = st.seed.getAsJsonObject("config").deepCopy()
        listOf("agreement", "privacy", "recharge").forEach { c.addProperty("${it}Url", "${srv.baseUrl}/pages/$it.html") }
        c.toString()
    }
    s.route("/api/file/upload") { store() }
    s.route("/api/file/upload/v2") { store().let { linkedMapOf("url" to it, "thumbnailUrl" to it) } }
    s.route("/api/report/getReportReasonList") {
        linkedMapOf("reportContentList" to st.catalog("reportContents"), "reportReasonList" to st.catalog("reportReasons"))
    }
    s.route("/api/report/reportMessage") {
        val m = st.messages[long("messageId")]?.takeIf { it.userId == me.id } ?: throw ApiError(40001, "消息不存在")
        if (list("reasonTypeList").isEmpty()) throw ApiError(40002, "请选择举报原因")
        st.reports += mapOf("type" to "message", "reporterId" to me.id, "agentId" to m.agentId, "messageId" to m.id,
            "messageContent" to (str("messageContent") ?: m.content), "reasonTypeList" to list("reasonTypeList"),
            "description" to str("description"), "time" to now())
        true
    }
    s.route("/api/report/reportAgent") {
        val a = agentOf(st, long("agentId"), me)
        if (list("reasonTypeList").isEmpty()) throw ApiError(40002, "请选择举报原因")
        st.reports += mapOf("type" to "agent", "reporterId" to me.id, "agentId" to a.id, "reasonTypeList" to list("reasonTypeList"),
            "contentTypeList" to list("contentTypeList"), "description" to str("description"), "time" to now())
        true
    }
    s.route("/api/userCenter/feedback") {
        val text = str("content")?.takeIf { it.isNotBlank() } ?: throw ApiError(40002, "请填写反馈内容")
        st.feedback += mapOf("userId" to me.id, "content" to text, "contact" to str("contact"), "picUrl" to list("picUrl"),
            "fileUrl" to str("fileUrl"), "time" to now())
        true
    }
    s.route("/api/push/device/register") { st.pushDevices[str("pushDeviceId") ?: throw ApiError(40002, "缺少设备号")] = me.id; true }
    s.route("/api/push/device/delete") { st.pushDevices.remove(str("pushDeviceId")); true }
    s.route("/api/push/ack", open = true) { st.pushAcks += list("pushMessageIds"); true }
    s.route("/api/tracking/v2") {
        val key = "${me.id}|${str("key")}|${str("val")}"
        val n = st.tracking.merge(key, (long("count") ?: 1), Long::plus)
        JsonObject().apply { addProperty("count", n) }
    }
}
