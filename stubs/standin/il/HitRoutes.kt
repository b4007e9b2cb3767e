// Stand-in for the analytics collectors, the player's performance-report endpoint and the stream
// token service: records what is posted, and makes tokens.
package standin.il

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HitRoutes {

    private val recorded = ConcurrentHashMap<String, MutableList<String>>()

    /** A key made at each start: tokens are signed with it. */
    private val tokenKey = ByteArray(32).also { java.security.SecureRandom().nextBytes(it) }

    fun record(kind: String, body: String) {
        recorded.computeIfAbsent(kind) { Collections.synchronizedList(ArrayList()) }.add(body)
    }

    /** The bodies recorded for [kind], oldest first. */
    fun recorded(kind: String): List<String> = recorded[kind]?.let { synchronized(it) { it.toList() } }.orEmpty()

    fun register(server: IlStandInServer) {
        server.route("POST", "hits/{kind}") { r ->
            record(r.param("kind"), r.body)
            Response(204, "text/plain", ByteArray(0))
        }
        server.route("GET", "hits/{kind}") { r ->
            val array = JsonArray()
            recorded(r.param("kind")).forEach { body ->
                array.add(runCatching { JsonParser.parseString(body) }.getOrNull()?.takeIf { it.isJsonObject || it.isJsonArray }
                    ?: JsonPrimitive(body))
            }
            Response(200, "application/json; charset=utf-8", array.toString().toByteArray())
        }
        server.route("POST", "performance/report") { r ->
            record("performance", r.body)
            Response(204, "text/plain", ByteArray(0))
        }
        server.route("GET", "akahd/token") { r -> Response(200, "application/json; charset=utf-8", token(r).toString().toByteArray()) }
    }

    /** A token for the acl asked (a path ending with "*"), valid one hour, signed with HMAC-SHA256. */
    private fun token(r: Request): JsonObject {
        val acl = r.query["acl"]?.takeIf { it.startsWith("/") && it.endsWith("*") }
            ?: throw IllegalArgumentException("acl must be a path ending with *")
        val start = r.now.time / 1000
        val fields = "st=$start~exp=${start + 3600}~acl=$acl"
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(tokenKey, "HmacSHA256")) }
        val hmac = mac.doFinal(fields.toByteArray()).joinToString("") { "%02x".format(it) }
        return JsonObject().apply {
            add("token", JsonObject().apply {
                addProperty("acl", acl)
                addProperty("authparams", "hdnts=$fields~hmac=$hmac")
            })
        }
    }
}
