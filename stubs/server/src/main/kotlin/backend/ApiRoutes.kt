/*
 * Stand-in for the app's backend: the endpoints of app.api.ApiService, at their paths and methods, each
 * answered from the store and the request. Paging, filters and the checks a non-VIP user meets are here.
 */
package backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.util.Base64
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Filters of the project search (SearchProjectDto) and of the map, collection and history lists. */
private val projectFilters = arrayOf<Filter>(
    // SearchType 1 searches titles, 2 (or none) the full text
    { r -> (if (int("SearchType") == 1) text("Keyword", "ProjectName") else text("Keyword", "ProjectName", "Address", "Content"))(this, r) }, text("ProjectName", "ProjectName"), text("CompanyName", "CompanyNames"), text("PeopleName", "PeopleNames"),
    region(), codes("ProjectPurposeIDs", "PurposeID", "PurposeSubID"), codes("ProjectStageIDs", "StageID", "StageSubID"),
    among("ProjectClassifyIDs", "ClassifyID"), among("CompanyRoleIDs", "CompanyRoleIDs"), among("ProjectIDs", "ID"), eq("cityID", "CityID", setOf("0", "-1")),
    range("BeginPublishTime", "EndPublishTime", "PublishTime"), range("BeginUpdateTime", "EndUpdateTime", "UpdateTime"),
    range("BeginTotalMoney", "EndTotalMoney", "TotalMoney"), range("MinAmount", "MaxAmount", "TotalMoney"), range("StartDate", "EndDate", "PublishTime"),
    range("BeginBuiltUpArea", "EndBuiltUpArea", "BuiltUpArea"), range("BeginFloorsNumber", "EndFloorsNumber", "FloorsNumber"),
    range("BeginCommenceTime", "EndCommenceTime", "CommenceTime"), range("BeginCompletionTime", "EndCompletionTime", "CompletionTime"),
    among("BuildNatureIDs", "BuildNatureID"), among("OwnerNatureIDs", "OwnerNatureID"),
    eq("SteelStructureCategoryID", "SteelStructureCategoryID"), eq("IsPassivehouse", "PassivehouseID"), eq("ElevatorTypeID", "ElevatorTypeID"),
    eq("ParkingSpaceCategoryID", "ParkingSpaceCategoryID"), eq("ExteriorWallMaterialCategoryID", "ExteriorWallMaterialCategoryID"),
    eq("DecorateCategoryID", "DecorateCategoryID"), eq("IsFreshAirSystem", "FreshAirSystemID"), eq("AirConditionerCategoryID", "AirConditionerCategoryID"),
    eq("IsPrefabricatedBuildin", "PrefabricatedBuildinID"), eq("HeatingModeCategoryID", "HeatingModeCategoryID"),
    { r -> inBounds(r) },
    // SearchProjectDto.Location: within its distance (km, 5 unless sent) of the point sent
    { r -> km(r).let { it == null || it <= (p.at("Location")!!.jsonObject.int("Distance") ?: 5) } },
)

/** SearchMapDto.geoBound: the project lies inside the box from TopLeft to BottomRight. */
private fun Call.inBounds(r: Map<String, JsonElement>): Boolean {
    val box = p.at("geoBound") as? JsonObject ?: return true
    val tl = box.at("TopLeft")?.jsonObject ?: return true
    val br = box.at("BottomRight")?.jsonObject ?: return true
    val at = r.at("Location")?.jsonObject ?: return false
    val lat = at.str("Lat")!!.toDouble()
    val lon = at.str("Lon")!!.toDouble()
    return lat <= tl.str("Lat")!!.toDouble() && lat >= br.str("Lat")!!.toDouble() && lon >= tl.str("Lon")!!.toDouble() && lon <= br.str("Lon")!!.toDouble()
}

/** SearchProjectDto.Location: the project's distance in km (great circle) from the point sent; null when no point is sent. */
private fun Call.km(r: Map<String, JsonElement>): Double? {
    val from = p.at("Location") as? JsonObject ?: return null
    val lat = Math.toRadians(from.str("Lat")?.toDouble() ?: return null)
    val lon = Math.toRadians(from.str("Lon")?.toDouble() ?: return null)
    val at = r.at("Location")?.jsonObject ?: return Double.MAX_VALUE
    val lat2 = Math.toRadians(at.str("Lat")!!.toDouble())
    val h = sin((lat2 - lat) / 2).pow(2) + cos(lat) * cos(lat2) * sin((Math.toRadians(at.str("Lon")!!.toDouble()) - lon) / 2).pow(2)
    return 12742 * asin(sqrt(h))
}

private val bidwinFilters = arrayOf(
    text("keyword", "ProjectName", "BXTitle"), text("ProjectName", "ProjectName"), eq("ProjectID", "ProjectID"), text("owner", "Owner"), text("companyName", "CompanyName"),
    region(), codes("Categories", "PurposeID", "PurposeSubID"), codes("PTIDS", "PurposeID", "PurposeSubID"),
    range("minMoney", "maxMoney", "TenderMoney"), range("MinAmount", "MaxAmount", "TenderMoney"),
    range("startTime", "endTime", "TenderTime"), range("StartDate", "EndDate", "TenderTime"),
)

private val biddingFilters = arrayOf(
    text("keyword", "Title"), text("ProjectName", "Title", "ProjectName"), eq("ProjectID", "ProjectID"), text("owner", "Owner"),
    region(), codes("Categories", "PurposeID", "PurposeSubID"), codes("Stages", "StageID", "StageSubID"),
    range("minMoney", "maxMoney", "Money"), range("MinAmount", "MaxAmount", "Money"),
    range("startTime", "endTime", "PublishTime"), range("StartDate", "EndDate", "PublishTime"),
)

private val companyFilters = arrayOf(
    text("keyword", "CompanyName"), text("CompanyName", "CompanyName"), eq("companyRoleId", "CompanyRoleID"), eq("CompanyRoleID", "CompanyRoleID"),
    codes("CompanyRoleIDs", "CompanyRoleID", "CompanyRoleID"), region(), text("people", "PeopleNames"), eq("peoplePhone", "PeoplePhones"),
    codes("ProjectPurposeIDs", "PurposeIDs", "PurposeSubIDs"),
)

private val personFilters = arrayOf<Filter>(
    text("peopleNameKeyword", "PeopleName"), text("companyKeyword", "CompanyName"), text("jobKeyword", "Job"),
    { r -> str("PhoneNumber").isNullOrBlank() || s.byId("people", r.str("ID"))?.str("Phone") == str("PhoneNumber") },
    among("companyRoleIDs", "CompanyRoleID"), region(),
)

internal fun Routes.api() {
    // dictionaries, banners and the app version need no user
    get("City/GetList", open = true) { s.children(str("parentID")).map { s.regionTree(it, 2) } }
    // the pickers take a first row of value 0 under the root as the nationwide choice (全国)
    get("Province/GetTree", open = true) {
        (if ((int("id") ?: 0) == 0) s.children("-1").map { s.regionTree(it, 1) } else emptyList()) + s.children(str("id")).map { s.regionTree(it, int("depth") ?: 3) }
    }
    get("Province/GetTreeWithArea", open = true) { s.children("0").map { s.regionTree(it, 3) } }
    get("Dict/GetTree", open = true) { s.dictTree(int("id") ?: 0, "0", 3) }
    // without parentid the whole dictionary (the region chips of type 18 read its areas and their provinces)
    get("Dict/GetList", open = true) { s.dict(int("typeid")).filter { e -> int("parentid").let { it == null || e.str("ParentCode") == it.coerceAtLeast(0).toString() } } }
    get("Customize/GetList", open = true) { s["banners"].filter { it.int("TypeID") == (int("typeid") ?: 2) }.let { l -> int("top")?.takeIf { it > 0 }?.let { l.take(it) } ?: l } }
    // no update (UpdateType 0) for a version not older than the one on offer
    get("AppVersion/GetAPPVersion", open = true) {
        need("versions", str("osType"), "OsType").let { v -> if (older(str("version"), v.str("UpdateVersion"))) v else v + ("UpdateType" to j(0)) }
    }

    // home lists
    get("Home/GetProjectList") { page(s["projects"].map(::project)) }
    get("Home/GetBidWinList") { page(s["bidwins"].map(::bidwin)) }
    get("Home/GetBiddingList") { page(s["biddings"].map(::bidding)) }

    // projects and the map
    // nearest first when a point is sent (the nearby list)
    post("/Project/GetPaging") { paging(); page(s["projects"].map(::project).sortedBy { km(it) ?: 0.0 }, *projectFilters) }
    post("Project/GetMapList") { s["projects"].map(::project).filter { r -> projectFilters.all { it(r) } } }
    post("Project/GetCount") { s["projects"].map(::project).count { r -> projectFilters.all { it(r) } }.toString() }
    post("Project/GetMapFavoriteList") { favoriteProjects().filter { r -> projectFilters.all { it(r) } } }
    post("Project/GetMapFavoriteCount") { favoriteProjects().count { r -> projectFilters.all { it(r) } }.toString() }
    post("Project/GetMapSubscribeList") { subscribedProjects().filter { r -> projectFilters.all { it(r) } } }
    post("Project/GetMapSubscribeCount") { subscribedProjects().count { r -> projectFilters.all { it(r) } }.toString() }
    get("Project/GetDetail") { need("projects", str("id")).let { seen("project", it.str("ID")); projectDetail(it) } }
    get("Project/GetUpateLog") { need("projects", str("id"))["UpdateLogs"] ?: emptyList<Any>() }
    get("Project/GetRelatedBid") { relatedBids(need("projects", str("id")).str("ID")) }
    get("Project/GetEntity") { projectDetail(need("projects", str("id"))) }
    get("Project/GetContent") { need("projects", str("id"))["Content"] }
    get("ProjectHistory/GetBrowsedUserList") {
        s["history"].filter { it.str("Kind") == "project" && it.str("ItemID") == str("projectID") }.map { mapOf("UserName" to userName(it.str("UserID")), "BrowsedTime" to it["Time"]) }
    }
    post("ProjectUserUrge/AddEntity") { s.add("urges", p.toMutableMap().apply { put("UserID", j(uid)); put("CreateTime", j(now())) }); true }
    post("ProjectUserFeedback/AddEntity") { s.add("feedback", p.toMutableMap().apply { put("UserID", j(uid)); put("CreateTime", j(now())) }); true }

    // bid-wins and biddings
    post("BidWinProject/Project/List") { paging(); page(s["bidwins"].map(::bidwin), *bidwinFilters) }
    get("/BidWinProject/Project") { need("bidwins", str("id")).let { seen("bidwin", it.str("ID")); bidwin(it) } }
    post("BiddingProject/Project/List") { paging(); page(s["biddings"].map(::bidding), *biddingFilters) }
    get("/BiddingProject/Project") { need("biddings", str("id")).let { seen("bidding", it.str("ID")); bidding(it) } }

    // favourites and history of the three kinds
    for ((kind, table, route) in listOf(Triple("project", "projects", "Project"), Triple("bidwin", "bidwins", "BidWinProject"), Triple("bidding", "biddings", "BiddingProject"))) {
        val view: Call.(Rec) -> Rec = { when (kind) { "project" -> project(it); "bidwin" -> bidwin(it); else -> bidding(it) } }
        val filters = when (kind) { "project" -> projectFilters; "bidwin" -> bidwinFilters; else -> biddingFilters }
        for (saved in listOf("Favorite", "History")) post("${route}$saved/GetPaging") {
            page(mine(if (saved == "Favorite") "favorites" else "history").filter { it.str("Kind") == kind }.sortedByDescending { it.str("Time") }
                .mapNotNull { s.byId(table, it.str("ItemID")) }.map { view(it) }, *filters)
        }
        post("${route}Favorite/AddFavorite") {
            val id = need(table, str("projectID")).str("ID")
            if (!has("favorites", kind, id)) s.add("favorites", rec("UserID" to uid, "Kind" to kind, "ItemID" to id, "Time" to now()))
            true
        }
        post("${route}Favorite/DeleteFavorite") { s["favorites"].removeIf { it.str("UserID") == uid && it.str("Kind") == kind && it.str("ItemID") == str("projectID") } }
    }

    // people
    post("People/Paging") { paging(); page(s["people"].map(::person), *personFilters) }
    post("People/GetCooperationPeople") { need("people", str("PeopleID")).let { x -> page(s.partners(x.str("CID"), x.str("ID")).map { (cid, ps) -> cooperation(cid, ps) }, eq("CompanyRoleId", "CompanyRoleID")) } }
    post("People/GetPeoplePhone") { phones().map(::numberImage) }
    post("People/GetPeopleRealPhone") { phones().getOrElse(int("IndexNumber") ?: 0) { refuse(404, "电话号码不存在") } }
    post("Relationship/GetRelationships") {
        val x = need("people", str("Peopleid"))
        // NodeEnum 3 is a person (ProjectConnectionsPop opens 2 as a company, 3 as a person); RelationshipEnum 3 links through a project
        val node = { q: Rec -> mapOf("NodeEnum" to 3, "Properties" to mapOf("name" to q["PeopleName"], "id" to q["ID"], "cid" to q["CID"])) }
        page(s.projectsOfPerson(x.str("ID")).flatMap { pr ->
            s.companiesIn(pr).flatMap { it.vals("PeopleIDs") }.filter { it != x.str("ID") }.mapNotNull { s.byId("people", it) }.map { q ->
                mapOf("NodeList" to listOf(
                    mapOf("Node" to node(x), "RelationshipEnum" to 3, "RelationNodeName" to pr["ProjectName"], "Properties" to mapOf("name" to pr["ProjectName"], "id" to pr["ID"], "weight" to 1.0)),
                    mapOf("Node" to node(q)),
                ))
            }
        }.map { j(it) as JsonObject })
    }

    // companies
    post("Company/List") { page(s["companies"].map { c -> companyView(c) }, *companyFilters) }
    get("Company/Detail") {
        val c = need("companies", str("companyId"))
        val id = c.str("ID")
        seen("company", id)
        company(c).apply {
            this["Project"] = j(s.projectsOf(id).take(3).map(::project))
            this["BidWin"] = j(s.bidwinsOf(id).take(3).map(::bidwin))
            this["Bidding"] = j(s.biddingsOf(id).take(3).map(::bidding))
            this["People"] = j(s.peopleOf(id).take(3).map(::person))
            this["Cooperation"] = j(s.partners(id).entries.take(3).map { (cid, ps) -> cooperation(cid, ps) })
        }
    }
    post("Company/Detail/Project") {
        val id = need("companies", str("cid")).str("ID")
        page(s.projectsOf(id).filter { pr -> s.companiesIn(pr).any { it.str("CID") == id && eq("CompanyRoleId", "CompanyRoleID")(this, it) } }.map(::project))
    }
    post("Company/Detail/BidWin") { page(s.bidwinsOf(need("companies", str("cid")).str("ID")).map(::bidwin)) }
    post("Company/Detail/Bidding") { page(s.biddingsOf(need("companies", str("cid")).str("ID")).map(::bidding)) }
    post("Company/Detail/People") { page(s.peopleOf(need("companies", str("cid")).str("ID")).map(::person)) }
    post("Company/Detail/Cooperation") { page(s.partners(need("companies", str("cid")).str("ID")).map { (cid, ps) -> cooperation(cid, ps) }, eq("CompanyRoleId", "CompanyRoleID")) }
    get("Company/People/Detail") {
        val x = need("people", str("peopleId"))
        person(x).apply { this["Project"] = j(s.projectsOfPerson(x.str("ID")).take(3).map { personProject(it, x.str("ID")) }) }
    }
    post("Company/People/Detail/Project") { val x = need("people", str("PeopleId")); page(s.projectsOfPerson(x.str("ID")).map { personProject(it, x.str("ID")) }) }

    // cooperation marks: AddEntity marks, DeleteLogic deletes logically (IsDelete 1), ResumeLogic undoes that
    for ((route, kind, table, key) in listOf(listOf("CooperationProject", "project", "projects", "projectID"), listOf("CooperationPeople", "people", "people", "peopleID"), listOf("CooperationCompany", "company", "companies", "cid"))) {
        post("$route/AddEntity") {
            val id = need(table, str(if (kind == "company") "Cid" else key)).str("ID")
            (mark(kind, id) ?: s.add("marks", p.toMutableMap().apply { put("UserID", j(uid)); put("Kind", j(kind)); put("ItemID", j(id)) }))["IsDelete"] = j(0)
            true
        }
        get("$route/DeleteLogic") { (mark(kind, str(key)) ?: refuse(404, "未标记"))["IsDelete"] = j(1); true }
        get("$route/ResumeLogic") { (mark(kind, str(key)) ?: refuse(404, "未标记"))["IsDelete"] = j(0); true }
    }
    get("CooperationPeople/GetStatus") { markStatus("people", need("people", str("peopleID")).str("ID")) }
    post("CooperationPeople/AddEntities") {
        p.list("Contacts").map { it.jsonObject }.forEach { c ->
            val phone = c.str("Phone")
            s["contacts"].removeIf { it.str("UserID") == uid && it.str("Phone") == phone }
            s.add("contacts", rec("UserID" to uid, "PeopleName" to c["PeopleName"], "Phone" to phone))
            s["people"].firstOrNull { it.str("Phone") == phone }?.let { x ->
                (mark("people", x.str("ID")) ?: s.add("marks", rec("UserID" to uid, "Kind" to "people", "ItemID" to x["ID"])))["IsDelete"] = j(0)
            }
        }
        true
    }

    // search templates
    get("ProjectSearchTemplate/GetList") { mine("templates").map { mapOf("ID" to it["ID"], "Title" to it["Title"]) } }
    get("ProjectSearchTemplate/GetContentRequest") { mine("templates").firstOrNull { it.str("ID") == str("id") }?.get("ContentsRequest") ?: refuse(404, "模板不存在") }
    get("ProjectSearchTemplate/Delete") { s["templates"].removeIf { it.str("UserID") == uid && it.str("ID") == str("id") } || refuse(404, "模板不存在") }
    post("ProjectSearchTemplate/AddEntity") {
        if (str("Title").isNullOrBlank()) refuse(400, "请输入模板名称")
        s.add("templates", rec("ID" to s.newId(), "UserID" to uid, "Title" to str("Title"), "ContentsRequest" to p.at("ContentsRequest")))
        true
    }

    // CRM: only for enterprise (VIP) members
    get("CRMResources/GetCount") { crm(); team("resources").size.toString() }
    get("CRMResources/GetStatus") {
        crm()
        val id = need("projects", str("projectID")).str("ID")
        s["resources"].firstOrNull { it.str("ProjectID") == id }?.let { mapOf("ResourceID" to it["ID"], "AssignedAccountID" to it["AccountID"], "AssignedUserName" to userName(it.str("AccountID")), "Status" to 1) }
            ?: s["sea"].firstOrNull { it.str("ProjectID") == id }?.let { mapOf("CommonResourceID" to it["ID"], "Status" to 2) } ?: mapOf("Status" to 0)
    }
    post("CRMResources/GetMyResoucePaging") { crm(); page(team("resources").map(::resource), eq("FollowUpStageID", "FollowUpStageID"), text("ProjectName", "ProjectName")) }
    post("CRMResources/GetCountsStatistics") {
        crm()
        val l = team("resources").filter { range("CreateTimeStart", "CreateTimeEnd", "CreateTime")(this, it) }
        fun n(stage: Int) = l.count { it.int("FollowUpStageID") == stage }
        val org = s["members"].firstOrNull { it.str("AccountID") == uid }?.str("OrgID")
        mapOf("TotalCounts" to l.size, "NotCounts" to n(0), "EarlyCounts" to n(10), "MajorCounts" to n(11), "CompleteCounts" to n(12), "GiveUpCounts" to n(13),
            "MemberCounts" to s["members"].count { it.str("OrgID") in orgTree(org) }, "ProjectCounts" to l.map { it.str("ProjectID") }.distinct().size)
    }
    post("CRMResources/AddEntity") {
        crm()
        val pr = need("projects", str("ProjectID"))
        val owner = str("UserName")?.let { n -> s["members"].firstOrNull { userName(it.str("AccountID")) == n }?.str("AccountID") } ?: uid
        val taken = s["resources"].firstOrNull { it.str("ProjectID") == pr.str("ID") }
        if (taken == null) {
            s.add("resources", rec("ID" to s.newId(), "AccountID" to owner, "ProjectID" to pr["ID"], "FollowUpStageID" to 0, "CreateTime" to now(), "LastFollowUpTime" to now()))
            s["sea"].removeIf { it.str("ProjectID") == pr.str("ID") }
        }
        val holder = taken?.str("AccountID") ?: owner
        mapOf("ErrorType" to if (taken == null) 0 else 1, "ErrorMsg" to if (taken == null) "" else "该项目已由${userName(holder)}跟进",
            "ProjectID" to pr["ID"], "ProjectName" to pr["ProjectName"], "AccountID" to holder, "UserName" to userName(holder))
    }
    post("CommonResources/GetPaging") { crm(); page(s["sea"].map { s.deco(it) }, among("AccountIDs", "AccountID"), text("ProjectName", "ProjectName")) }
    // a claim (是否认领项目…到我的资源) moves the project from the pool into the user's resources, not yet followed, keeping its resource id
    get("CommonResources/Delete") {
        crm()
        val sea = s["sea"].firstOrNull { it.str("ID") == str("id") } ?: refuse(404, "资源不存在")
        s["sea"].remove(sea)
        s.add("resources", rec("ID" to sea["ResourceID"], "AccountID" to uid, "ProjectID" to sea["ProjectID"], "FollowUpStageID" to 0, "CreateTime" to now(), "LastFollowUpTime" to now()))
        true
    }
    post("CRMFollowUp/GetPaging") {
        crm()
        val accounts = p.vals("AccountIDs").ifEmpty { orgTree(str("OrgID")).flatMap { o -> s["members"].filter { it.str("OrgID") == o }.mapNotNull { it.str("AccountID") } }.ifEmpty { listOf(uid) } }
        page(s["followups"].filter { it.str("AccountID") in accounts }.sortedByDescending { it.str("CreateTime") }.map(::followUp),
            eq("ResourcesID", "ResourcesID"), text("Keyword", "ProjectName", "Content"), region(), among("StageIDs", "StageID"), range("CreateTimeStart", "CreateTimeEnd", "CreateTime"))
    }
    post("CRMFollowUp/AddEntity") {
        crm()
        val r = team("resources").firstOrNull { it.str("ID") == str("ResourcesID") } ?: refuse(404, "资源不存在")
        val stage = int("StageID")?.takeIf { it > 0 } ?: refuse(400, "请选择跟进阶段")
        s.add("followups", rec("ID" to s.newId(), "ResourcesID" to r["ID"], "AccountID" to uid, "StageID" to stage, "Content" to (str("Content") ?: ""),
            "DiscardReasonID" to (int("DiscardReasonID") ?: -1).coerceAtLeast(0), "CreateTime" to now()))
        r["FollowUpStageID"] = j(stage)
        r["LastFollowUpTime"] = j(now())
        true
    }

    // orders and membership
    get("Order/GetProductQuantity") { s["products"] }
    post("Order/PayOrder") {
        val product = need("products", str("ProductQuantityID"), "Id")
        val provinces = p.list("ProvinceList").ifEmpty { refuse(400, "请选择开通省份") }
        val order = s.add("orders", rec("ID" to "ch_" + s.newId(), "UserID" to uid, "ProductQuantityID" to product["Id"], "PayType" to (str("PayType") ?: "alipay"),
            "ProvinceList" to provinces, "Amount" to product.int("PresentPrice")!! * 100 * provinces.size, "Created" to System.currentTimeMillis() / 1000, "Paid" to false))
        charge(order)
    }
    get("Order/PayQuery") { charge(mine("orders").firstOrNull { it.str("ID") == str("id") } ?: refuse(404, "订单不存在")) }
    // the membership that made the user VIP (markPaid, setVip)
    get("Order/GetVipDetails") {
        val ms = user!!.at("Membership")?.jsonObject
        if (!vip || ms == null) emptyMap<String, Any>() else mapOf("ID" to uid, "ProductName" to ms["ProductName"], "ProductShortName" to ms["ProductShortName"], "ExpireTime" to ms["ExpireTime"],
            "Modules" to s["modules"].map { m -> mapOf("ID" to m["ID"], "ModuleName" to m["ModuleName"], "PermissionRangeList" to vipProvinces().map {
                mapOf("ProvinceID" to it, "Province" to s.byId("regions", it.toString(), "value")?.get("label"), "OpentTime" to ms["OpentTime"], "ExpireTime" to ms["ExpireTime"])
            }) })
    }
    post("CustomerRegister/Add") { if (mine("customerRegisters").isEmpty()) s.add("customerRegisters", rec("UserID" to uid, "CreateTime" to now())); true }
    get("Permission/GetPermission") {
        val known = s["functions"].any { it.str("FunctionTag") == str("functionTag") }
        mapOf("IsPermission" to (vip && known), "Total" to if (vip) 1000 else 0, "Use" to 0, "CountType" to 1, "IsAnyRecord" to false,
            "FailReason" to if (vip && known) null else 1, "Msg" to if (vip && known) "" else "开通会员后可使用")
    }
    get("Permission/GetFunctions") { s["functions"].map { it + mapOf("IsSearch" to j(if (vip) 1 else 0), "ProvinceIDs" to j(vipProvinces())) } }
    post("NJXMProject/Project/List") { member432(); page(s["people"].map(::person)) }
    post("LandProject/Project/List") { member432(); page(s["people"].map(::person)) }

    // company monitoring: only for enterprise members
    post("CompanyMonitor/Paging") {
        member432()
        page(mine("monitors").mapNotNull { s.byId("companies", it.str("ItemID")) }.map(::company), monitorRole, text("CompanyName", "CompanyName"))
    }
    post("CompanyMonitor/SetUp") {
        member432()
        p.vals("CompanyIds").ifEmpty { refuse(400, "请选择企业") }.forEach { id ->
            need("companies", id)
            if (!monitored(id)) s.add("monitors", rec("UserID" to uid, "ItemID" to id, "Time" to now()))
        }
        true
    }
    post("CompanyMonitor/Cancel") { p.vals("CompanyIds").forEach { id -> s["monitors"].removeIf { it.str("UserID") == uid && it.str("ItemID") == id } }; true }

    // team and organisation
    post("AccountOrg/GetEntity") {
        s["members"].firstOrNull { it.str("AccountID") == uid }?.let { mapOf("ID" to it["ID"], "OrgID" to it.str("OrgID"), "AccountID" to uid, "CreateTime" to it["CreateTime"]) }
            ?: refuse(404, "未加入团队")
    }
    get("Org/GetStatisticsTree") { orgChildren(str("parentID") ?: "0") }
    get("TeamMember/GetDirectList") { s["members"].filter { it.str("OrgID") == str("orgID") }.map(::member) }
    get("TeamMember/GetList") { s["members"].filter { it.str("OrgID") in orgTree(str("orgID")) }.map(::member).filter { text("userName", "UserName")(this, it) } }

    // messages and app info
    post("MessageNotice/GetMsg") { mapOf("MemberMessage" to page(s["messages"])) }
    post("CustomerAppInfo/Add") { s.add("appInfos", p.toMutableMap().apply { put("UserID", j(uid)) }); true }
}

/** Dotted version numbers compared part by part ("1.0.10" after "1.0.9"); a blank one is the oldest. */
private fun older(a: String?, b: String?): Boolean {
    val x = a.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
    return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 }.compareTo(y.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } == -1
}

private fun Call.favoriteProjects() = mine("favorites").filter { it.str("Kind") == "project" }.mapNotNull { s.byId("projects", it.str("ItemID")) }.map(::project)

/** Projects in the provinces and cities of the user's business region (province 0: nationwide). */
private fun Call.subscribedProjects() = user!!.list("BusinessRegion").map { it.jsonObject }.let { areas ->
    s["projects"].filter { pr -> areas.any { a -> a.str("ProvinceID") in listOf("0", pr.str("ProvinceID")) && (a.str("CityID") in listOf(null, "0", pr.str("CityID"))) } }.map(::project)
}

private fun Call.companyView(c: Rec) = company(c).apply {
    val people = s.peopleOf(c.str("ID"))
    this["PeopleNames"] = j(people.map { it["PeopleName"] })
    this["PeoplePhones"] = j(people.map { it["Phone"] })
    this["PurposeIDs"] = j(s.projectsOf(c.str("ID")).map { it["PurposeID"] })
    this["PurposeSubIDs"] = j(s.projectsOf(c.str("ID")).map { it["PurposeSubID"] })
}

/** GetTel: the person's mobiles (PhoneType 0) or landlines (1); masked unless the user is a VIP. */
private fun Call.phones(): List<String> {
    val x = need("people", str("PeopleId"))
    val numbers = (if (int("PhoneType") == 1) x.str("Tel") else x.str("Phone")).orEmpty().split(',').filter { it.isNotBlank() }
    return if (vip) numbers else numbers.map { mask(it)!! }
}

/** A number as GetPeoplePhone shows it before a tap: a PNG (Base64) of its characters drawn as segment bars, "*" as a square. */
private fun numberImage(number: String): String {
    val img = BufferedImage(14 * number.length + 4, 24, BufferedImage.TYPE_INT_RGB)
    img.createGraphics().apply {
        color = Color.WHITE
        fillRect(0, 0, img.width, img.height)
        color = Color.BLACK
        number.forEachIndexed { i, ch -> SEGMENTS[ch].orEmpty().forEach { seg -> BARS.getValue(seg).let { (x, y, w, h) -> fillRect(4 + 14 * i + x, 2 + y, w, h) } } }
        dispose()
    }
    return Base64.getEncoder().encodeToString(img.png())
}

private val SEGMENTS = mapOf('0' to "abcdef", '1' to "bc", '2' to "abdeg", '3' to "abcdg", '4' to "bcfg", '5' to "acdfg", '6' to "acdefg", '7' to "abc", '8' to "abcdefg",
    '9' to "abcdfg", '-' to "g", '*' to "*")
private val BARS = mapOf('a' to listOf(2, 0, 6, 2), 'b' to listOf(8, 2, 2, 8), 'c' to listOf(8, 10, 2, 8), 'd' to listOf(2, 18, 6, 2),
    'e' to listOf(0, 10, 2, 8), 'f' to listOf(0, 2, 2, 8), 'g' to listOf(2, 9, 6, 2), '*' to listOf(2, 7, 6, 6))

private fun Call.crm() { if (!vip) refuse(431, "企业会员才能使用客户管理") }
private fun Call.member432() { if (!vip) refuse(432, "该服务只针对企业会员开放") }

/** The user's own records and, for a team manager, those of the members below. */
private fun Call.team(table: String): List<Rec> {
    val org = s["members"].firstOrNull { it.str("AccountID") == uid && it.str("RoleID") == "1" }?.str("OrgID")
    val accounts = orgTree(org).flatMap { o -> s["members"].filter { it.str("OrgID") == o }.mapNotNull { it.str("AccountID") } } + uid
    return s[table].filter { it.str("AccountID") in accounts }
}

/** The org and every org below it. */
private fun Call.orgTree(org: String?): List<String> = if (org == null || org == "-1") emptyList() else listOf(org) + s["orgs"].filter { it.str("ParentID") == org }.flatMap { orgTree(it.str("ID")) }

private fun Call.orgChildren(parent: String): List<Map<String, Any?>> = s["orgs"].filter { it.str("ParentID") == parent }.map { o ->
    val kids = orgChildren(o.str("ID")!!)
    mapOf("ID" to o["ID"], "ParentID" to o["ParentID"], "Name" to o["Name"], "Children" to kids, "IsHaveChildren" to kids.isNotEmpty(),
        "MemberCounts" to s["members"].count { it.str("OrgID") in orgTree(o.str("ID")) })
}

/** The order as the app's Charge: unpaid until a test's own call marks it paid. */
private fun Call.charge(order: Rec): Map<String, Any?> {
    val id = order.str("ID")
    val paid = order.str("Paid") == "true"
    return mapOf("id" to id, "object" to "charge", "created" to order["Created"], "livemode" to false, "paid" to paid, "refunded" to false,
        "channel" to order["PayType"], "order_no" to id, "amount" to order["Amount"], "currency" to "cny", "subject" to "企业会员", "body" to "企业会员",
        "time_paid" to order["TimePaid"], "credential" to mapOf("object" to "credential",
            if (order.str("PayType") == "wx") "wx" to mapOf("appId" to "wx-app", "partnerId" to "stand-in", "prepayId" to id, "nonceStr" to id, "timeStamp" to order["Created"], "packageValue" to "Sign=WXPay", "sign" to id)
            else "alipay" to mapOf("orderInfo" to "out_trade_no=$id&total_amount=${order.int("Amount")!! / 100}")))
}

/** The monitor list's role tabs send 10 甲方, 11 设计方, 12 施工方, 13 分包方 (MonitorListAct): the company roles 1 业主, 2 设计, 3 施工, 4 总承包. */
private val monitorRole: Filter = { r -> int("CompanyRoleID").let { it == null || (it - 9).toString() in r.vals("CompanyRoleID") } }
