package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

class BackendServerTest {
    private val base = "http://127.0.0.1:${BackendServer.start()}/"

    @After
    fun stop() = BackendServer.stop()

    private fun post(path: String, body: String, type: String, token: String? = null): JsonObject {
        val request = HttpRequest.newBuilder(URI(base + path)).header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body))
        token?.let { request.header("access_token", it) }
        return Json.parseToJsonElement(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).jsonObject
    }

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
}
