package com.gallerex.jnotes.stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Stands for the app's own server (api.notes.example:12351), which cannot be had: a small working
 * replacement on 127.0.0.1 for the endpoint the app calls.
 *  GET user?appid&secret&code  exchanges the sign-in code at the WeChat web API [wxUrl]
 *      (sns/oauth2/access_token), keeps the user by openid and answers ResponesObject
 *      {status 200, data: access_token, expires_in, refresh_token, openid, scope, unionid};
 *      a code WeChat refuses gives {status 400, data: WeChat's error}.
 */
class NotesServer(private val wxUrl: String, port: Int = 0) {
    private val gson = Gson()
    private val users = ConcurrentHashMap<String, JsonObject>()      // openid -> what WeChat gave for the user

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        createContext("/user") { ex ->
            ex.use {
                val q = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                    .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                val query = listOf("appid", "secret", "code").joinToString("&") {
                    it + "=" + URLEncoder.encode(q[it].orEmpty(), "UTF-8")
                } + "&grant_type=authorization_code"
                val token = gson.fromJson(URL(wxUrl + "sns/oauth2/access_token?" + query).readText(), JsonObject::class.java)
                val openid = token.get("openid")?.asString
                if (openid != null) users[openid] = token
                val bytes = gson.toJson(mapOf("status" to if (openid != null) 200 else 400, "data" to token)).toByteArray()
                ex.responseHeaders.add("Content-Type", "application/json")
                ex.sendResponseHeaders(200, bytes.size.toLong())
                ex.responseBody.write(bytes)
            }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/"

    fun stop() = server.stop(0)
}
