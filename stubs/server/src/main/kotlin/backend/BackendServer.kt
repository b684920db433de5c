/*
 * Stand-in for the app's backend, the server behind ApiService and LoginApi, which cannot be had here.
 * A plain HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) on a port chosen at start. It answers
 * every endpoint the two interfaces declare, at their paths and methods, in the app's BaseResult form
 * {"code", "message", "result"}, computed from an in-memory store seeded from resources/backend/seed.json,
 * and serves under files/ the packages the version answer names and the banners' images.
 * A user is not VIP and orders stay unpaid unless a test's own call (setVip, markPaid) says otherwise.
 *
 * Run alone: mvn -q -pl stubs/server exec:java   (prints the port). In tests: BackendServer.start() / stop().
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

/** An answer other than 200: the code and message go into BaseResult. */
class Refusal(val code: Int, message: String) : RuntimeException(message)

fun refuse(code: Int, message: String): Nothing = throw Refusal(code, message)

class Route(val needsUser: Boolean, val handler: Call.() -> Any?)

class Routes {
    val map = mutableMapOf<String, Route>()
    fun get(path: String, open: Boolean = false, h: Call.() -> Any?) { map["GET " + path.trim('/').lowercase()] = Route(!open, h) }
    fun post(path: String, open: Boolean = false, h: Call.() -> Any?) { map["POST " + path.trim('/').lowercase()] = Route(!open, h) }
}

object BackendServer {
    private var http: HttpServer? = null
    private val routes: Map<String, Route> = Routes().apply { api(); login() }.map
    internal lateinit var store: Store
    internal val tokens = mutableMapOf<String, String>()
    internal val smsCodes = mutableMapOf<String, String>()
    internal val captchas = mutableSetOf<String>()

    /** Starts on 127.0.0.1, on a port the system picks, with a fresh copy of the seed data; returns the port. */
    fun start(): Int {
        stop()
        synchronized(this) {
            store = Store.seed()
            tokens.clear(); smsCodes.clear(); captchas.clear()
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            server.createContext("/") { serve(it) }
            server.start()
            http = server
            return server.address.port
        }
    }

    /** Stops outside the lock: stopping waits for the request in hand, which may be waiting for the lock. */
    fun stop() {
        synchronized(this) { http.also { http = null } }?.stop(0)
    }

    /** Test hook: makes the user with this account or phone a VIP (an enterprise membership of all provinces, from now without end) or takes it back. */
    @Synchronized
    fun setVip(account: String, vip: Boolean = true) {
        val user = store["users"].first { it.str("UserAccount") == account || it.str("Phone") == account }
        user["Vip"] = j(vip)
        user["VipProvinceIDs"] = j(store.children("0").map { it["value"] })
        user["Membership"] = j(mapOf("ProductName" to "企业会员", "ProductShortName" to "企业版", "OpentTime" to LocalDate.now(), "ExpireTime" to "2099-12-31"))
    }

    /** Test hook: marks an order paid (the newest when no id is given); its buyer becomes VIP for the provinces bought, for the product's term from now. */
    @Synchronized
    fun markPaid(orderId: String? = null) {
        val order = if (orderId == null) store["orders"].last() else store.byId("orders", orderId)!!
        val product = store.byId("products", order.str("ProductQuantityID"), "Id")!!
        order["Paid"] = j(true)
        order["TimePaid"] = j(System.currentTimeMillis() / 1000)
        store.byId("users", order.str("UserID"), "UserID")!!.apply {
            this["Vip"] = j(true)
            this["VipProvinceIDs"] = j(order.list("ProvinceList").map { (it as JsonObject)["ProvinceID"] })
            this["Membership"] = j(mapOf("ProductName" to product["ProductName"], "ProductShortName" to "个人会员", "OpentTime" to LocalDate.now(),
                "ExpireTime" to LocalDate.now().plusMonths(product.int("Months")!!.toLong())))
        }
    }

    /** Test hook: the SMS code last sent to this phone. */
    @Synchronized
    fun smsCode(phone: String): String? = smsCodes[phone]

    @JvmStatic
    fun main(args: Array<String>) {
        println("Backend stand-in listening on http://127.0.0.1:${start()}/")
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        val route = routes[ex.requestMethod + " " + path.lowercase()]
        // addresses in the answers point at the base the request came in on
        val base = "http://${ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${http?.address?.port}"}/"
        val bytes = if (route == null) synchronized(this) { if (path.startsWith("files/")) file(path.removePrefix("files/")) else null } else synchronized(this) {
            val call = Call(params(ex), tokens[ex.requestHeaders.getFirst("access_token")]?.let { store.byId("users", it, "UserID") }, ex.requestHeaders.getFirst("DeviceID").orEmpty())
            val reply = try {
                if (route.needsUser && call.user == null) refuse(430, "登录已失效，请重新登录")
                // a user who verified a device verifies any other first (VerifyAct's Login/VerifyCode), and changes an expired password first (ForgotAct)
                if (route.needsUser && path.lowercase() != "login/verifycode") {
                    if (call.user!!.vals("Devices").let { it.isNotEmpty() && call.device !in it }) refuse(412, "请先验证新设备")
                    if (call.user.str("PasswordExpired") == "true") refuse(413, "密码已过期，请修改密码")
                }
                mapOf("code" to 200, "message" to "成功", "result" to route.handler(call))
            } catch (e: Refusal) {
                mapOf("code" to e.code, "message" to e.message, "result" to null)
            }
            j(reply).toString().replace("{base}", base).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", if (route != null) "application/json; charset=utf-8" else if (path.endsWith(".png")) "image/png" else "application/zip")
        ex.sendResponseHeaders(if (bytes == null) 404 else 200, if (bytes == null) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes ?: ByteArray(0)) }
    }

    /**
     * A file a version answer names under files/, built at request time as a small zip: the mini-program
     * (wgtUrl) holds the manifest.json naming its id (the file name) and wgtVersion; the app (DownloadUrl)
     * a jar manifest with UpdateVersion. A banner's image is a PNG of one colour taken from its file name.
     * Other names are not found.
     */
    private fun file(name: String): ByteArray? {
        if (store["banners"].any { it.str("ImagePath") == "{base}files/$name" }) {
            val img = BufferedImage(360, 150, BufferedImage.TYPE_INT_RGB)
            img.createGraphics().apply { color = Color.getHSBColor(Math.floorMod(name.hashCode(), 360) / 360f, 0.6f, 0.85f); fillRect(0, 0, img.width, img.height); dispose() }
            return img.png()
        }
        val wgt = store["versions"].firstOrNull { it.str("wgtUrl") == "{base}files/$name" }
        val apk = store["versions"].firstOrNull { it.str("DownloadUrl") == "{base}files/$name" }
        if (wgt == null && apk == null) return null
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry(if (wgt != null) "manifest.json" else "META-INF/MANIFEST.MF"))
            zip.write((if (wgt != null) j(mapOf("id" to name.substringBeforeLast('.'), "version" to mapOf("name" to wgt["wgtVersion"]))).toString()
                else "Manifest-Version: 1.0\nVersion: ${apk!!.str("UpdateVersion")}\n").toByteArray())
        }
        return out.toByteArray()
    }

    /** Query, form and JSON body parameters in one map. */
    private fun params(ex: HttpExchange): Rec {
        val p = mutableMapOf<String, JsonElement>()
        fun form(s: String?) = s?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val kv = it.split('=', limit = 2)
            p[URLDecoder.decode(kv[0], "UTF-8")] = JsonPrimitive(URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8"))
        }
        form(ex.requestURI.rawQuery)
        val text = ex.requestBody.readBytes().decodeToString()
        if (text.trimStart().startsWith("{")) p.putAll(Json.parseToJsonElement(text) as JsonObject) else form(text)
        return p
    }
}

/** One request: its parameters, its user, its device (the DeviceID header; none is sent before the privacy consent or without an ANDROID_ID), and the views of store records as that user sees them. */
class Call(val p: Rec, val user: Rec?, val device: String) {
    val s get() = BackendServer.store
    val uid: String get() = user?.str("UserID") ?: ""
    val vip: Boolean get() = user?.str("Vip") == "true"

    fun str(key: String) = p.str(key)
    fun int(key: String) = p.int(key)
    fun need(table: String, id: String?, key: String = "ID") = s.byId(table, id, key) ?: refuse(404, "数据不存在")
    fun mine(table: String) = s[table].filter { it.str("UserID") == uid }

    fun page(items: List<Map<String, JsonElement>>, vararg f: Filter): Map<String, Any?> {
        val index = (int("PageIndex") ?: 1).coerceAtLeast(1)
        val size = (int("PageSize") ?: 20).coerceAtLeast(1)
        val hits = items.filter { r -> f.all { it(r) } }
        return mapOf("PageIndex" to index, "PageSize" to size, "Total" to hits.size, "Code" to 0, "Entities" to hits.drop((index - 1) * size).take(size))
    }

    /** Paging past the first page of a search list needs the paid paging permission. */
    fun paging() { if (!vip && (int("PageIndex") ?: 1) > 1) refuse(437, "开通会员后可查看更多") }

    fun has(table: String, kind: String, id: String?) = mine(table).any { it.str("Kind") == kind && it.str("ItemID") == id }
    fun flag(table: String, kind: String, id: String?) = if (has(table, kind, id)) 1 else 0
    fun mark(kind: String, id: String?) = mine("marks").firstOrNull { it.str("Kind") == kind && it.str("ItemID") == id }
    /** As the detail screens and contact rows read it: -1 never marked, 0 marked, 1 mark taken back (its IsDelete). */
    fun markStatus(kind: String, id: String?) = mark(kind, id)?.int("IsDelete") ?: -1
    fun monitored(cid: String?) = mine("monitors").any { it.str("ItemID") == cid }
    fun seen(kind: String, id: String?) {
        s["history"].removeIf { it.str("UserID") == uid && it.str("Kind") == kind && it.str("ItemID") == id }
        s["history"].add(0, rec("UserID" to uid, "Kind" to kind, "ItemID" to id, "Time" to now()))
    }
    fun vipProvinces() = if (vip) user!!.list("VipProvinceIDs") else emptyList()

    /** Lists and details carry only "1" where the person has such a number; the reveal endpoints show it, unmasked only to a VIP. */
    fun hasNumber(v: String?) = if (v.isNullOrBlank()) "" else "1"
    fun mask(v: String?) = v?.split(',')?.joinToString(",") { if (it.length < 8) it else it.take(3) + "****" + it.takeLast(4) }

    fun project(r: Rec) = s.deco(r).apply {
        val id = r.str("ID")
        this["IsFavorite"] = j(flag("favorites", "project", id))
        this["IsRead"] = j(flag("history", "project", id))
        val cs = s.companiesIn(r)
        this["CompanyNames"] = j(cs.map { s.byId("companies", it.str("CID"))?.get("CompanyName") })
        this["CompanyRoleIDs"] = j(cs.map { it["CompanyRoleID"] })
        this["PeopleNames"] = j(cs.flatMap { it.vals("PeopleIDs") }.map { s.byId("people", it)?.get("PeopleName") })
    }

    fun projectDetail(r: Rec) = project(r).apply {
        val id = r.str("ID")
        this["Id"] = r["ID"]!!
        this["IsFavorite"] = j(has("favorites", "project", id))
        this["Lat"] = j(r["Location"]?.let { (it as JsonObject).str("Lat") })
        this["Lng"] = j(r["Location"]?.let { (it as JsonObject).str("Lon") })
        this["RelationshipMarkStatus"] = j(markStatus("project", id))
        mapOf(1 to "CompanyOwner", 2 to "CompanyDesign", 3 to "CompanyConstruction", 4 to "CompanyContractor").forEach { (role, key) ->
            this[key] = j(s.companiesIn(r).filter { it.int("CompanyRoleID") == role }.map { c ->
                s.deco(c).apply {
                    this["RegAddress"] = j(s.byId("companies", c.str("CID"))?.get("CAddress"))
                    this["RelationshipMarkStatus"] = j(markStatus("company", c.str("CID")))
                    this["Peoples"] = j(c.vals("PeopleIDs").mapNotNull { s.byId("people", it) }.map { x -> person(x).apply { this["PeopleID"] = x["ID"]!!; this["Duty"] = x["Job"]!! } })
                }
            })
        }
        this["ProjectUpdateLogs"] = r["UpdateLogs"] ?: j(emptyList<Any>())
        this["ProjectUpdateLogsCounts"] = j(r.list("UpdateLogs").size)
        this["BidUpdateLogs"] = j(relatedBids(id))
        this["BidUpdateLogsCounts"] = j(relatedBids(id).size)
        this["PeopleUpdateLogs"] = j(emptyList<Any>())
        this["PeopleUpdateLogsCounts"] = j(0)
        this["ProjectPurposes"] = j(listOf(mapOf(
            "PurposeID" to r["PurposeID"], "PurposeSubID" to r["PurposeSubID"], "PurposeName" to this["ProjectPurpose"],
            "PurposeSubName" to this["ProjectPurposeSub"], "PurposeSimpleName" to this["ProjectPurpose"],
        )))
        this["ProjectSubject"] = j(emptyList<Any>())
        // the single-choice names from the project's codes (the three yes/no rows are dictionary 11's, which 10 and 12 share with purposes and roles)
        mapOf("BuildNature" to 21, "OwnerNature" to 23, "SteelStructureCategory" to 5, "ElevatorType" to 4, "ParkingSpaceCategory" to 9, "ExteriorWallMaterialCategory" to 7,
            "DecorateCategory" to 3, "AirConditionerCategory" to 6, "HeatingModeCategory" to 8, "IsPassivehouse" to 11, "IsFreshAirSystem" to 11, "IsPrefabricatedBuildin" to 11,
        ).forEach { (k, type) -> this[k] = j(s.dictName(type, r.str(k.removePrefix("Is") + "ID"))) }
        // the construction period by year, quarter and month of the commence and completion dates
        mapOf("StartTime" to "CommenceTime", "EndTime" to "CompletionTime").forEach { (k, f) -> r.str(f)?.let { d ->
            val month = d.substring(5, 7).toInt()
            this[k + "Year"] = j(d.take(4).toInt()); this[k + "Quarter"] = j((month + 2) / 3); this[k + "Month"] = j(month)
        } }
    }

    /** BusinessID as the detail and ProjectStagePop read it: 11 opens a bid-win, any other (12 here) a bidding. */
    fun relatedBids(projectId: String?) =
        s["biddings"].filter { it.str("ProjectID") == projectId }.map { mapOf("Id" to it["ID"], "Content" to it["Title"], "CreateTime" to it["PublishTime"], "ContentType" to "招标", "BusinessID" to 12, "IsUpdate" to false) } +
            s["bidwins"].filter { it.str("ProjectID") == projectId }.map { mapOf("Id" to it["ID"], "Content" to it["BXTitle"], "CreateTime" to it["TenderTime"], "ContentType" to "中标", "BusinessID" to 11, "IsUpdate" to false) }

    fun bidwin(r: Rec) = s.deco(r).apply {
        val id = r.str("ID")
        this["IsFavorite"] = j(flag("favorites", "bidwin", id))
        this["IsCollection"] = j(flag("favorites", "bidwin", id))
        this["IsRead"] = j(flag("history", "bidwin", id))
    }

    fun bidding(r: Rec) = s.deco(r).apply {
        val id = r.str("ID")
        this["IsFavorite"] = j(flag("favorites", "bidding", id))
        this["IsCollection"] = j(flag("favorites", "bidding", id))
        this["IsRead"] = j(flag("history", "bidding", id))
    }

    fun person(r: Rec): Rec {
        val company = s.byId("companies", r.str("CID")).orEmpty().filterKeys { it in setOf("ProvinceID", "CityID", "CompanyRoleID") }
        return s.deco(company + r).apply {
            val id = r.str("ID")
            this["Phone"] = j(hasNumber(r.str("Phone")))
            this["Tel"] = j(hasNumber(r.str("Tel")))
            this["PeopleId"] = r["ID"]!!
            this["ProjectTotal"] = j(s.projectsOfPerson(id).size)
            this["ProjectCount"] = j(s.projectsOfPerson(id).size)
            this["RelationshipMarkStatus"] = j(markStatus("people", id))
            this["IsExistPeoplePhoneHistory"] = j(false)
        }
    }

    fun personProject(p: Rec, pid: String?) = project(p).apply {
        this["ProjectId"] = p["ID"]!!
        this["Job"] = j(s.byId("people", pid)?.get("Job"))
    }

    fun company(r: Rec) = s.deco(r).apply {
        val id = r.str("ID")
        this["CompanyID"] = r["ID"]!!
        this["ProjectTotal"] = j(s.projectsOf(id).size)
        this["BidWinTotal"] = j(s.bidwinsOf(id).size)
        this["BiddingTotal"] = j(s.biddingsOf(id).size)
        this["BidTotal"] = j(s.bidwinsOf(id).size + s.biddingsOf(id).size)
        this["PeopleTotal"] = j(s.peopleOf(id).size)
        this["CooperateTotal"] = j(s.partners(id).size)
        this["CooperationTotal"] = j(s.partners(id).size)
        this["IsMonitor"] = j(if (monitored(id)) 1 else 0)
        this["IsRead"] = j(flag("history", "company", id))
        this["RelationshipMarkStatus"] = j(markStatus("company", id))
    }

    fun cooperation(cid: String, projects: List<Rec>) = company(need("companies", cid)).apply {
        this["CID"] = j(cid)
        this["CompanyPeopleTotal"] = this["PeopleTotal"]!!
        this["CompanyProjectTotal"] = this["ProjectTotal"]!!
        this["CompanyBiddingTotal"] = this["BiddingTotal"]!!
        this["CompanyCooperateTotal"] = this["CooperateTotal"]!!
        this["CooperationCount"] = j(projects.size)
        this["TagList"] = j(emptyList<Any>())
        val list = projects.map { p -> s.deco(p).let { mapOf(
            "ProjectID" to p["ID"], "ProjectId" to p["ID"], "ProjectName" to p["ProjectName"], "Cid" to cid, "ProvinceId" to p["ProvinceID"],
            "Province" to it["Province"], "CityId" to p["CityID"], "City" to it["City"], "ProjectMoney" to p["TotalMoney"], "ProjectTime" to p["PublishTime"], "BusinessId" to 10,
        ) } }
        this["CooperationProjecs"] = j(list)
        this["CooperationPeopleProjectList"] = j(list)
    }

    fun member(m: Rec) = s.byId("users", m.str("AccountID"), "UserID").orEmpty().let { u ->
        rec("ID" to m["ID"], "AccountID" to m["AccountID"], "UserName" to (m["UserName"] ?: u["UserName"]), "Phone" to (m["Phone"] ?: u["Phone"]),
            "RoleID" to m["RoleID"], "RoleName" to m["RoleName"], "OrgID" to m.str("OrgID"), "OrgName" to s.byId("orgs", m.str("OrgID"))?.get("Name"))
    }

    fun userName(account: String?) = s["members"].firstOrNull { it.str("AccountID") == account }?.str("UserName") ?: s.byId("users", account, "UserID")?.str("UserName")

    fun resource(r: Rec) = s.deco(r).apply {
        this["UserName"] = j(userName(r.str("AccountID")))
        this["FollowUpStage"] = j(s.dictName(FOLLOW_STAGES, r.str("FollowUpStageID")) ?: "未跟进")
        this["LastFollowUpDayCounts"] = j(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(r.str("LastFollowUpTime")!!.take(10)), java.time.LocalDate.now()))
    }

    fun followUp(r: Rec) = s.deco(r + ("ProjectID" to j(s.byId("resources", r.str("ResourcesID"))?.get("ProjectID")))).apply {
        this["UserName"] = j(userName(r.str("AccountID")))
        this["ParentAccountID"] = j(s.byId("users", r.str("AccountID"), "UserID")?.str("ParentUserID") ?: "")
        this["Stage"] = j(s.dictName(FOLLOW_STAGES, r.str("StageID")) ?: "")
        this["DiscardReason"] = j(s.dictName(FOLLOW_STAGES, r.str("DiscardReasonID")) ?: "")
        this["UpdateTime"] = r["CreateTime"]!!
        this["CreateTimeMonth"] = j(r.str("CreateTime")!!.take(7))
    }

    /** The account as LoginResult.FenveNorUser carries it: products only for a VIP. */
    fun account(u: Rec) = mapOf(
        "UserID" to u["UserID"], "UserAccount" to u["UserAccount"], "UserName" to (u["UserName"] ?: u["Phone"]), "CompanyName" to u["CompanyName"],
        "Phone" to u["Phone"], "ThirdPartID" to (u.str("WeChatOpenID") ?: ""), "ParentUserID" to (u.str("ParentUserID") ?: ""),
        "ParentUserAccount" to (u.str("ParentUserAccount") ?: ""), "MemberType" to if (u.str("Vip") == "true") 1 else 0,
        "Products" to if (u.str("Vip") == "true") u.list("VipProvinceIDs").map { mapOf("ProductID" to "1", "ProvinceID" to it, "ExpireTime" to u.at("Membership")?.jsonObject?.get("ExpireTime")) } else emptyList(),
    )
}

/** The image as PNG bytes. */
fun BufferedImage.png(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(this, "png", it) }.toByteArray()
