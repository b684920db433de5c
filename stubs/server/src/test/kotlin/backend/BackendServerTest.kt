package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.zip.ZipInputStream
import javax.imageio.ImageIO

class BackendServerTest {
    private val base = "http://127.0.0.1:${BackendServer.start()}/"

    @After
    fun stop() = BackendServer.stop()

    private fun post(path: String, body: String, type: String, token: String? = null): JsonObject {
        val request = HttpRequest.newBuilder(URI(base + path)).header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body))
        token?.let { request.header("access_token", it) }
        return Json.parseToJsonElement(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).jsonObject
    }

    private fun get(path: String, token: String? = null): JsonObject {
        val request = HttpRequest.newBuilder(URI(base + path)).apply { token?.let { header("access_token", it) } }.build()
        return Json.parseToJsonElement(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).jsonObject
    }

    private fun login() = post("Login/PasswordLogin", "userAccount=13800000001&userPwd=Passw0rd1", "application/x-www-form-urlencoded")["result"]!!.jsonObject.str("FenveNorToken")

    private fun projects(filter: String, token: String?) = post("Project/GetPaging", "{\"PageIndex\":1,\"PageSize\":20,$filter}", "application/json", token)

    @Test
    fun loginThenFilteredProjectsAndReLoginWithoutToken() {
        val login = post("Login/PasswordLogin", "userAccount=13800000001&userPwd=Passw0rd1", "application/x-www-form-urlencoded")
        assertEquals(200, login.int("code"))
        val token = login["result"]!!.jsonObject.str("FenveNorToken")

        val hit = projects("\"Keyword\":\"医院\",\"RegionIDs\":[{\"ProvinceID\":32}]", token)
        assertEquals(200, hit.int("code"))
        assertEquals(listOf("X3002"), hit["result"]!!.jsonObject.list("Entities").map { it.jsonObject.str("ID") })

        val miss = projects("\"Keyword\":\"医院\",\"RegionIDs\":[{\"ProvinceID\":31}]", token)
        assertEquals(0, miss["result"]!!.jsonObject.int("Total"))

        assertEquals(430, projects("\"Keyword\":\"医院\"", null).int("code"))
    }

    @Test
    fun theMiniProgramTheVersionNamesIsServedAsAZipNamingItsId() {
        val url = get("AppVersion/GetAPPVersion?osType=2&version=1.0.0")["result"]!!.jsonObject.str("wgtUrl")!!
        assertEquals(base + "files/__UNI__0000000.wgt", url)
        val zip = ZipInputStream(HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(url)).build(), HttpResponse.BodyHandlers.ofInputStream()).body())
        assertEquals("manifest.json", zip.nextEntry!!.name)
        val manifest = Json.parseToJsonElement(zip.readBytes().decodeToString()).jsonObject
        assertEquals("__UNI__0000000", manifest.str("id"))
        assertEquals("1.0.0", manifest["version"]!!.jsonObject.str("name"))
    }

    @Test
    fun markStatusIsMinusOneUnmarkedZeroMarkedOneTakenBack() {
        val token = login()
        assertEquals(listOf(0, 1, -1), listOf("P2004", "P2006", "P2001").map { get("CooperationPeople/GetStatus?peopleID=$it", token).int("result") })
        get("CooperationPeople/DeleteLogic?peopleID=P2004", token)
        assertEquals(1, get("Company/People/Detail?peopleId=P2004", token)["result"]!!.jsonObject.int("RelationshipMarkStatus"))
    }

    @Test
    fun dictionary18HasCompanyRolesAtTheRootAndTheAreaChipsWithTheirProvinces() {
        assertEquals(listOf("业主单位", "设计单位", "施工单位", "总承包单位"), get("Dict/GetList?typeid=18&top=-1&parentid=-1")["result"]!!.jsonArray.map { it.jsonObject.str("Name") })
        val all = get("Dict/GetList?typeid=18")["result"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf("31", "32"), all.filter { it.str("ParentCode") == "10" }.map { it.str("Code") })
        // the province tree opens with the nationwide row, and a filter on it matches every project
        assertEquals("0", get("Province/GetTree?id=0&depth=3")["result"]!!.jsonArray.first().jsonObject.str("value"))
        assertEquals(12, projects("\"RegionIDs\":[{\"ProvinceID\":0}]", login())["result"]!!.jsonObject.int("Total"))
    }

    private fun ids(filter: String, token: String?) = projects(filter, token)["result"]!!.jsonObject.list("Entities").map { it.jsonObject.str("ID") }

    @Test
    fun projectSearchByTitleOrFullTextClassifyNatureCategoryAndCommenceDates() {
        val token = login()
        // "拟建" is only in contents: full text (2, or none) finds it, a title search (1) does not
        assertEquals(listOf("X3006", "X3009"), ids("\"Keyword\":\"拟建\",\"SearchType\":2", token))
        assertEquals(emptyList<String>(), ids("\"Keyword\":\"拟建\",\"SearchType\":1", token))
        assertEquals(listOf("X3006", "X3008", "X3012"), ids("\"ProjectClassifyIDs\":[11]", token))
        assertEquals(listOf("X3006", "X3010"), ids("\"BuildNatureIDs\":[2],\"OwnerNatureIDs\":[2]", token))
        assertEquals(listOf("X3004", "X3008", "X3012"), ids("\"ElevatorTypeID\":2", token))
        assertEquals(listOf("X3008"), ids("\"ElevatorTypeID\":2,\"DecorateCategoryID\":2", token))
        assertEquals(listOf("X3008", "X3012"), ids("\"BeginCommenceTime\":\"2025-04-01\",\"EndCommenceTime\":\"2025-06-30\"", token))
        assertEquals("简讯项目", projects("\"ProjectClassifyIDs\":[11]", token)["result"]!!.jsonObject.list("Entities")[0].jsonObject.str("ProjectClassify"))
    }

    @Test
    fun aClaimFromThePoolJoinsTheUsersResourcesNotYetFollowedAndCountsGoByStageCode() {
        val token = login()
        BackendServer.setVip("13800000001")
        assertEquals(200, get("CommonResources/Delete?id=8001", token).int("code"))
        assertEquals(404, get("CommonResources/Delete?id=8001", token).int("code"))
        val notYet = post("CRMResources/GetMyResoucePaging", "{\"FollowUpStageID\":0}", "application/json", token)["result"]!!.jsonObject.list("Entities").map { it.jsonObject }
        assertEquals(listOf("上海浦东购物中心" to "未跟进", "广州天河医院新院区" to "未跟进"), notYet.map { it.str("ProjectName") to it.str("FollowUpStage") })
        assertEquals("5901", notYet[1].str("ID"))
        val counts = post("CRMResources/GetCountsStatistics", "{}", "application/json", token)["result"]!!.jsonObject
        assertEquals(listOf(4, 2, 1, 1, 0, 0), listOf("TotalCounts", "NotCounts", "EarlyCounts", "MajorCounts", "CompleteCounts", "GiveUpCounts").map { counts.int(it) })
    }

    @Test
    fun versionOfferedOnlyToAnOlderAppAndBannersServedAsPngs() {
        assertEquals(listOf(1, 1, 0, 0), listOf("", "1.0.0", "1.0.1", "1.0.10").map { get("AppVersion/GetAPPVersion?osType=2&version=$it")["result"]!!.jsonObject.int("UpdateType") })
        val colours = (1..3).map {
            val answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(base + "files/banner$it.png")).build(), HttpResponse.BodyHandlers.ofByteArray())
            assertEquals("image/png", answer.headers().firstValue("Content-Type").get())
            ImageIO.read(answer.body().inputStream()).getRGB(0, 0)
        }
        assertEquals(3, colours.distinct().size)
        assertEquals(404, HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(base + "files/other.png")).build(), HttpResponse.BodyHandlers.discarding()).statusCode())
    }
}
