package com.fenvenor.android

import androidx.startup.InitializationProvider
import app.util.MmkvStore
import backend.BackendServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Runs the app's startup initializers, starts the backend stand-in, points the app at it and
 * keeps the token of a password login at its login endpoint where the app reads it.
 */
fun signInAtBackend(account: String = "13800000001") {
    val app = RuntimeEnvironment.getApplication()
    Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    val base = "http://127.0.0.1:${BackendServer.start()}/"
    System.setProperty("api.url.release", base)
    val request = HttpRequest.newBuilder(URI(base + "Login/PasswordLogin"))
        .header("Content-Type", "application/x-www-form-urlencoded")
        .POST(HttpRequest.BodyPublishers.ofString("userAccount=$account&userPwd=Passw0rd1")).build()
    val answer = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
    MmkvStore.put("key_token", Json.parseToJsonElement(answer).jsonObject["result"]!!.jsonObject["FenveNorToken"]!!.jsonPrimitive.content)
}
