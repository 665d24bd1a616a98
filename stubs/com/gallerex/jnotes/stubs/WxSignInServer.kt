package com.gallerex.jnotes.stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/**
 * Stands for the WeChat web API (api.weixin.qq.com) and its QR sign-in service (the one the
 * OpenSDK's IDiffDevOAuth talks to): a plain stand-in on 127.0.0.1 that answers the calls the app
 * makes. Apps are whatever appid/secret pairs ask for a token; users are made on their first scan.
 *  GET cgi-bin/token?grant_type=client_credential&appid&secret  -> {access_token, expires_in}
 *  GET cgi-bin/ticket/getticket?access_token&type               -> {ticket, expires_in}
 *  GET connect/sdk/qrconnect?appid&noncestr&timestamp&scope&signature (signature = SHA1 hex of
 *      "appid=..&noncestr=..&sdk_ticket=..&timestamp=..")      -> {errcode 0, uuid, qrcode{qrcodebase64}}
 *  GET connect/l/qrconnect?uuid (long poll)                     -> {wx_errcode 408 waiting, 405 confirmed
 *                                                                  + wx_code, 403 cancelled, 402 unknown}
 *  GET scan?nickname[&cancel=1]  the phone: scans the newest waiting QR code and confirms (or cancels)
 *  GET sns/oauth2/access_token?appid&secret&code&grant_type     -> {access_token, expires_in, refresh_token,
 *                                                                  openid, scope, unionid}
 *  GET sns/userinfo?access_token&openid                         -> {openid, nickname, sex, province, city,
 *                                                                  country, headimgurl, unionid}
 *  GET headimg/<openid>                                         -> PNG
 * Failures answer {errcode, errmsg}.
 */
class WxSignInServer(port: Int = 0) {
    private class Qr(val appId: String, val scope: String, var state: Int = 408, var code: String? = null)
    private class User(val openid: String, val nickname: String)
    private class Grant(val appId: String, val user: User, val scope: String)

    private val gson = Gson()
    private val secrets = ConcurrentHashMap<String, String>()       // appid -> secret
    private val appTokens = ConcurrentHashMap<String, String>()     // access_token -> appid
    private val tickets = ConcurrentHashMap<String, String>()       // appid -> sdk ticket
    private val qrs = ConcurrentHashMap<String, Qr>()               // uuid -> QR code
    private val waiting = ArrayList<String>()                        // uuids not yet scanned
    private val users = ConcurrentHashMap<String, User>()           // nickname -> user
    private val codes = ConcurrentHashMap<String, Grant>()          // auth code -> grant, used once
    private val userTokens = ConcurrentHashMap<String, User>()      // user access_token -> user

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        createContext("/") { ex -> ex.use { handle(it) } }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/"

    fun stop() = server.stop(0)

    /** The phone: scans the newest waiting QR code as [nickname] and confirms or cancels. */
    fun scan(nickname: String, cancel: Boolean = false): Boolean {
        val qr = synchronized(waiting) { waiting.removeLastOrNull()?.let { qrs[it] } } ?: return false
        synchronized(qr) {
            if (cancel) qr.state = 403 else {
                val user = users.getOrPut(nickname) { User("o" + UUID.randomUUID().toString().replace("-", ""), nickname) }
                qr.code = newId().also { codes[it] = Grant(qr.appId, user, qr.scope) }
                qr.state = 405
            }
        }
        return true
    }

    private fun handle(ex: HttpExchange) {
        val q = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val path = ex.requestURI.path.trimStart('/')
        val answer: Any = when (path) {
            "cgi-bin/token" -> {
                val appId = q["appid"].orEmpty()
                val secret = q["secret"].orEmpty()
                if (q["grant_type"] != "client_credential" || appId.isEmpty()) error(40002, "invalid grant_type")
                else if (secrets.getOrPut(appId) { secret } != secret) error(40001, "invalid appsecret")
                else mapOf("access_token" to newId().also { appTokens[it] = appId }, "expires_in" to 7200)
            }
            "cgi-bin/ticket/getticket" -> {
                val appId = appTokens[q["access_token"]]
                if (appId == null) error(40001, "invalid access_token")
                else mapOf("errcode" to 0, "errmsg" to "ok", "expires_in" to 7200,
                    "ticket" to newId().also { tickets[appId] = it })
            }
            "connect/sdk/qrconnect" -> {
                val appId = q["appid"].orEmpty()
                val signed = "appid=$appId&noncestr=${q["noncestr"]}&sdk_ticket=${tickets[appId]}&timestamp=${q["timestamp"]}"
                if (tickets[appId] == null || !sha1(signed).equals(q["signature"], ignoreCase = true))
                    error(-1, "invalid signature")
                else {
                    val uuid = newId()
                    qrs[uuid] = Qr(appId, q["scope"].orEmpty())
                    synchronized(waiting) { waiting.add(uuid) }
                    mapOf("errcode" to 0, "uuid" to uuid,
                        "qrcode" to mapOf("qrcodebase64" to Base64.getEncoder().encodeToString(png(uuid, 21))))
                }
            }
            "connect/l/qrconnect" -> {
                val qr = qrs[q["uuid"]]
                if (qr == null) mapOf("wx_errcode" to 402, "wx_code" to "")
                else {
                    // a long poll: answers when the QR code's state changes, or after a second
                    val until = System.currentTimeMillis() + 1000
                    while (synchronized(qr) { qr.state == 408 } && System.currentTimeMillis() < until) Thread.sleep(50)
                    synchronized(qr) { mapOf("wx_errcode" to qr.state, "wx_code" to (qr.code ?: "")) }
                }
            }
            "scan" -> mapOf("errcode" to if (scan(q["nickname"] ?: "WeChat user", q["cancel"] == "1")) 0 else -1)
            "sns/oauth2/access_token" -> {
                val grant = q["code"]?.let { codes.remove(it) }
                if (grant == null) error(40163, "invalid code")
                else if (grant.appId != q["appid"] || secrets[grant.appId] != q["secret"]) error(40125, "invalid appsecret")
                else {
                    val token = newId().also { userTokens[it] = grant.user }
                    mapOf("access_token" to token, "expires_in" to 7200, "refresh_token" to newId(),
                        "openid" to grant.user.openid, "scope" to grant.scope, "unionid" to "u" + grant.user.openid)
                }
            }
            "sns/userinfo" -> {
                val user = userTokens[q["access_token"]]
                if (user == null || user.openid != q["openid"]) error(40003, "invalid openid")
                else mapOf("openid" to user.openid, "nickname" to user.nickname, "sex" to 0, "province" to "",
                    "city" to "", "country" to "", "headimgurl" to url + "headimg/" + user.openid,
                    "unionid" to "u" + user.openid)
            }
            else -> if (path.startsWith("headimg/")) png(path, 4) else error(404, "not found")
        }
        val bytes = if (answer is ByteArray) answer else gson.toJson(answer).toByteArray()
        ex.responseHeaders.add("Content-Type", if (answer is ByteArray) "image/png" else "application/json")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun error(code: Int, msg: String) = mapOf("errcode" to code, "errmsg" to msg)

    private fun newId() = UUID.randomUUID().toString().replace("-", "")

    private fun sha1(s: String) =
        MessageDigest.getInstance("SHA-1").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** A [cells] x [cells] pattern of black and white squares drawn from the hash of [seed]. */
    private fun png(seed: String, cells: Int): ByteArray {
        val bits = MessageDigest.getInstance("SHA-256").digest(seed.toByteArray())
        val image = BufferedImage(cells * 8, cells * 8, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until cells * 8) for (y in 0 until cells * 8) {
            val i = (y / 8) * cells + x / 8
            val on = bits[i / 8 % bits.size].toInt() shr (i % 8) and 1 == 1
            image.setRGB(x, y, if (on) 0x000000 else 0xFFFFFF)
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
