// Stands in for the app's backend server: speaker devices and NFC figure cards bound to agents.
package backend

import java.util.UUID

private fun renderFigure(st: State, f: Figure, viewer: User): Map<String, Any?> {
    val d = f.deviceCode?.let { st.devices[it] }
    return linkedMapOf("figureId" to f.code, "deviceId" to (f.deviceCode ?: ""), "userId" to (f.userId ?: 0L), "figureName" to f.name,
        "agentInfo" to f.agentId?.let { st.agents[it] }?.takeIf { !it.deleted }?.let { renderAgent(st, it, viewer) },
        "state" to if (f.agentId != null) 1 else 0, "online" to (d?.active ?: 0), "cardKind" to f.cardKind, "icon" to f.icon,
        "lastLogin" to fmt(f.lastLogin), "deviceName" to (d?.name ?: ""))
}

private fun renderDevice(d: Device) = linkedMapOf("deviceId" to d.code, "deviceName" to d.name, "icon" to null, "userId" to d.userId,
    "activeFigureCode" to d.activeFigure, "ip" to null, "wifiName" to "", "chipModelName" to "", "version" to "1.0.0", "state" to 1,
    "online" to d.active, "isActive" to d.active, "isNeedUpgrade" to 0, "upgradeVersion" to null)

private fun Call.figure(): Figure = st.figures[str("figureCode")] ?: throw ApiError(40001, "卡片不存在")

private fun Call.myFigures() = st.figures.values.filter { it.userId == me.id }

fun deviceRoutes(s: BackendServer) {
    s.route("/api/device/getToken") {
        val code = str("deviceCode")?.takeIf { it.isNotBlank() } ?: throw ApiError(40002, "设备编码为空")
        val d = st.devices.getOrPut(code) { Device(code, code, me.id, active = 0) }
        if (d.userId != me.id) throw ApiError(40300, "设备已被其他用户绑定")
        d.token = UUID.randomUUID().toString()
        linkedMapOf("token" to d.token, "urlOta" to "${srv.baseUrl}/ota", "urlWs" to "ws://127.0.0.1:${srv.port}/device/ws")
    }
    s.route("/api/device/activate/device") {
        val code = str("deviceCode")?.takeIf { it.isNotBlank() } ?: throw ApiError(40002, "设备编码为空")
        val d = st.devices.getOrPut(code) { Device(code, code, me.id) }
        if (d.userId != me.id) throw ApiError(40300, "设备已被其他用户绑定")
        d.active = 1
        str("deviceName")?.takeIf { it.isNotBlank() }?.let { d.name = it }
        if (!str("figureCode").isNullOrBlank()) {
            val f = figure()
            if (f.userId != null && f.userId != me.id) throw ApiError(40300, "卡片已被其他用户绑定")
            f.userId = me.id; f.deviceCode = code; f.lastLogin = now()
            d.activeFigure = f.code
        }
        code
    }
    s.route("/api/figure/info") { renderFigure(st, figure(), me) }
    s.route("/api/device/getUserFigureNeedBindList") { myFigures().filter { it.agentId == null }.map { renderFigure(st, it, me) } }
    s.route("/api/agent/bindFigure") {
        val a = agentOf(st, long("agentId"), me)
        if (!isLinked(st, a, me)) throw ApiError(40300, "请先链接该智能体")
        val f = figure()
        if (f.userId != null && f.userId != me.id) throw ApiError(40300, "卡片已被其他用户绑定")
        f.userId = me.id; f.agentId = a.id
        str("deviceCode")?.let { st.devices[it] }?.takeIf { it.userId == me.id }?.let { f.deviceCode = it.code; it.activeFigure = f.code }
        true
    }
    s.route("/api/device/getUserBindFigureList") {
        val dev = str("deviceCode"); val state = int("state"); val agent = long("agentId")
        page(myFigures().filter { (dev == null || it.deviceCode == dev) && (agent == null || it.agentId == agent) &&
            (if (it.agentId != null) 1 else 0) == (state ?: 1) }, this) { renderFigure(st, it, me) }
    }
    s.route("/api/device/getUserDeviceAndFigureList") {
        linkedMapOf("deviceList" to st.devices.values.filter { it.userId == me.id }.map(::renderDevice),
            "figureList" to myFigures().map { renderFigure(st, it, me) })
    }
    s.route("/api/device/getUserBindDeviceList") { page(st.devices.values.filter { it.userId == me.id }, this, ::renderDevice) }
    s.route("/api/device/disableFigure") {
        val f = figure()
        if (f.userId != me.id) throw ApiError(40300, "无权操作")
        f.agentId = null
        st.devices.values.filter { it.activeFigure == f.code }.forEach { it.activeFigure = null }
        true
    }
    s.route("/api/device/deleteDevice") {
        val d = st.devices[str("deviceCode")]?.takeIf { it.userId == me.id } ?: throw ApiError(40001, "设备不存在")
        st.devices.remove(d.code)
        st.figures.values.filter { it.deviceCode == d.code }.forEach { it.deviceCode = null }
        true
    }
}
