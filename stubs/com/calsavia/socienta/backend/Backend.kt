// Stand-in for the app's REST backend (the server behind data/remote/services/IAuthService), which
// cannot be had here. It serves on loopback in the app's wire format (ResponseWrapper: code, message,
// data) and does the work in memory: one-time codes, sessions, contacts, units, requests, documents,
// bookings, lost-and-found items, events, notifications. What it holds at the start comes from the
// seed file beside this one. The app reaches it through the system property socienta.api.url.
package com.calsavia.socienta.backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors

class Backend(seedFile: File = File(SEED)) {

    /**
     * All that this stub holds lives in these in-memory maps and in copies of the seed. Nothing is
     * written back to the seed file, so every change is lost when the process ends.
     */
    internal val seed: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject
    private val db = HashMap<String, MutableList<JsonObject>>()
    internal val files = HashMap<String, ByteArray>()
    internal val codes = HashMap<String, Pair<String, Long>>()
    internal val outbox = HashMap<String, String>()
    internal val authCodes = HashMap<String, String>()
    internal val sessions = HashMap<String, Session>()
    private val routes = ArrayList<Route>()
    private var server: HttpServer? = null
    private var counter = 1000

    /** The clock every expiry is judged by; a test may move it on. */
    var now: () -> Long = { System.currentTimeMillis() }

    val url: String get() = "http://127.0.0.1:${server!!.address.port}"

    init {
        // Only seed entries that are arrays made up solely of objects become collections. Each
        // object is deep-copied, so changes made through the routes never reach the parsed seed.
        seed.entrySet().filter { it.value.isJsonArray && it.value.asJsonArray.all { e -> e.isJsonObject } }
            .forEach { (k, v) -> db[k] = v.asJsonArray.map { it.asJsonObject.deepCopy() }.toMutableList() }
        authRoutes(); placeRoutes(); requestRoutes(); documentRoutes(); communityRoutes()
    }

    fun start(port: Int = 0): Backend = apply {
        // Port 0 lets the system pick a free port. url reads that port back, so url works only
        // after start.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            createContext("/") { serve(it) }
            start()
        }
    }

    fun stop() = server?.stop(0)

    /** The last one-time code mailed to [email], as a mail outbox would show it. */
    fun lastCode(email: String): String? = synchronized(this) { outbox[email.lowercase()] }

    /** The code the identity provider hands back to the app after [email] signed in there. */
    fun authCode(email: String): String = synchronized(this) { newId().also { authCodes[it] = email } }

    /** The back office decides on a request or a lost-and-found item; its owner is notified. */
    fun decide(id: String, status: String, remark: String = "") = synchronized(this) {
        val v1 = find("requests", id)
        val v3 = find("requestsV3", id)
        val item = v1 ?: v3 ?: find("lostItems", id) ?: throw Fail(404, "Not found: $id")
        val kind = if (item === v1) "request" else if (item === v3) "requestV2" else "lostItem"
        item.put("status" to status, "updatedOn" to iso(), "processedAt" to iso(), "adminRemark" to remark, "remarks" to remark, "remark" to remark)
        val title = when {
            kind == "lostItem" -> if (status == "closed") "lostFound_closed" else "lostFound_$status"
            status in setOf("approved", "accepted") -> "request_approved"
            status in setOf("declined", "rejected") -> "request_declined"
            else -> "change"
        }
        val type = item.s("type") ?: item.s("requestType")
        notify(item.s("contact") ?: item.s("createdBy"), title, kind, id, type, item.s("community") ?: item.s("propertyGroupId"), remark)
    }

    internal fun notify(contact: String?, title: String, refType: String, refId: String, requestType: String?, project: String?, body: String) {
        add("notifications", jo("contact" to contact, "title" to title, "type" to title, "refType" to refType, "refId" to refId,
            "requestId" to refId, "requestType" to requestType, "projectId" to project, "body" to body, "content" to body,
            "postedOn" to iso(), "notifyTime" to iso(), "seen" to false, "status" to "new"))
    }

    // Store: collections of JSON objects, by name.
    internal fun all(c: String) = db.getOrPut(c) { ArrayList() }
    internal fun find(c: String, v: String?, k: String = "id") = all(c).firstOrNull { v != null && it.s(k) == v }
    internal fun get(c: String, v: String?, k: String = "id") = find(c, v, k) ?: throw Fail(404, "Not found: $c $v")
    internal fun add(c: String, o: JsonObject, k: String = "id"): JsonObject {
        if (o.s(k).isNullOrEmpty()) o.put(k to newId())
        all(c).removeIf { it.s(k) == o.s(k) }
        all(c) += o
        return o
    }

    internal fun number(prefix: String) = "$prefix-${++counter}"
    internal fun iso(t: Long = now()): String = ISO.format(Instant.ofEpochMilli(t))
    internal fun contactsOf(email: String) =
        all("contacts").filter { c -> c.a("emails").any { it.asJsonObject.s("email").equals(email, true) } }

    internal fun issue(email: String): Session {
        val t = seed.o("tokens")!!
        return Session(email, newId(), newId(), now() + t.s("accessSeconds")!!.toLong() * 1000,
            now() + t.s("refreshSeconds")!!.toLong() * 1000).also { sessions[it.access] = it; sessions[it.refresh] = it }
    }

    internal fun session(token: String?): Session {
        val s = sessions[token?.removePrefix("Bearer ")?.trim()] ?: throw Fail(401, "Unauthorized")
        if (s.access != token?.removePrefix("Bearer ")?.trim() || s.accessUntil < now()) throw Fail(401, "Token expired")
        return s
    }

    internal fun on(spec: String, open: Boolean = false, handle: Call.() -> Any?) {
        val (method, path) = spec.split(" ", limit = 2)
        routes += Route(method, path.trim('/').split('/'), open, handle)
    }

    private fun serve(ex: HttpExchange) {
        val (status, body, type) = synchronized(this) {
            try {
                val segs = ex.requestURI.rawPath.trim('/').split('/').map { decode(it) }
                val route = routes.firstOrNull { r ->
                    r.method == ex.requestMethod && r.parts.size == segs.size &&
                        r.parts.zip(segs).all { (p, s) -> p.startsWith("{") || p == s }
                } ?: throw Fail(404, "No route ${ex.requestMethod} ${ex.requestURI.path}")
                val params = route.parts.zip(segs).filter { it.first.startsWith("{") }.associate { it.first.trim('{', '}') to it.second }
                val call = Call(this, ex, params, ex.requestBody.readBytes())
                if (!route.open) call.me
                when (val out = route.handle(call)) {
                    is Raw -> Triple(200, out.bytes, out.type)
                    else -> Triple(200, wrap(200, "OK", out), JSON)
                }
            } catch (f: Fail) {
                Triple(f.status, wrap(f.status, f.message ?: "", null), JSON)
            } catch (e: Exception) {
                Triple(500, wrap(500, e.toString(), null), JSON)
            }
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun wrap(code: Int, message: String, data: Any?) =
        gson.toJson(jo("code" to code, "message" to message, "data" to data)).toByteArray()

    internal class Route(val method: String, val parts: List<String>, val open: Boolean, val handle: Call.() -> Any?)

    companion object {
        const val SEED = "stubs/com/calsavia/socienta/backend/seed.json"
        private const val JSON = "application/json; charset=utf-8"
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
    }
}

class Session(val email: String, val access: String, val refresh: String, val accessUntil: Long, val refreshUntil: Long)

class Fail(val status: Int, message: String) : Exception(message)

class Raw(val bytes: ByteArray, val type: String)

class Part(val name: String, val filename: String?, val type: String?, val bytes: ByteArray)

/** One HTTP call: path and query parameters, body, the caller's session and what it holds. */
class Call(val b: Backend, private val ex: HttpExchange, private val params: Map<String, String>, val bytes: ByteArray) {
    fun p(k: String) = params.getValue(k)
    fun q(k: String): String? = ex.requestURI.rawQuery?.split('&')?.map { it.split('=', limit = 2) }
        ?.firstOrNull { decode(it[0]) == k }?.let { decode(it.getOrElse(1) { "" }) }

    val json: JsonElement by lazy { if (bytes.isEmpty()) JsonNull.INSTANCE else JsonParser.parseString(String(bytes)) }
    val obj: JsonObject get() = json.takeIf { it.isJsonObject }?.asJsonObject ?: throw Fail(400, "JSON object expected")
    val me: Session by lazy { b.session(ex.requestHeaders.getFirst("authorization")) }
    val myContacts get() = b.contactsOf(me.email)
    val myIds get() = myContacts.mapNotNull { it.s("id") }.toSet()
    val myHoldings get() = b.all("holdings").filter { it.s("contact") in myIds }
    val myCommunities get() = myHoldings.mapNotNull { b.find("units", it.s("unit"))?.s("community") }.toSet()
    fun mine(contact: String?): String = contact?.takeIf { it in myIds } ?: throw Fail(403, "Not your contact: $contact")
    fun contactOr(contact: String?) = if (contact.isNullOrEmpty()) myIds.firstOrNull() ?: throw Fail(403, "No contact") else mine(contact)

    /** The parts of a multipart/form-data body; file parts carry a filename. */
    val parts: List<Part> by lazy {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) throw Fail(400, "multipart body expected")
        String(bytes, Charsets.ISO_8859_1).split("--$boundary").drop(1).filter { !it.startsWith("--") }.map { chunk ->
            val head = chunk.substringBefore("\r\n\r\n")
            val attrs = Regex("(\\w+)=\"([^\"]*)\"").findAll(head).associate { it.groupValues[1] to it.groupValues[2] }
            Part(attrs["name"] ?: "", attrs["filename"], Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1),
                chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }
}

internal val gson = Gson()
internal fun newId() = UUID.randomUUID().toString()
internal fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
internal fun tree(v: Any?): JsonElement = v as? JsonElement ?: gson.toJsonTree(v)
internal fun jo(vararg kv: Pair<String, Any?>) = JsonObject().put(*kv)
internal fun JsonObject.put(vararg kv: Pair<String, Any?>) = apply { kv.forEach { (k, v) -> add(k, tree(v)) } }
internal fun JsonObject.with(vararg kv: Pair<String, Any?>) = deepCopy().put(*kv)
internal fun JsonObject.s(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
internal fun JsonObject.o(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.a(k: String): List<JsonElement> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()

/** A one-page PDF holding a title and lines of text, made for the document asked for. */
internal fun pdf(title: String, lines: List<String>): Raw {
    // The PDFs this stub serves are generated, not stored files. Any character outside printable
    // ASCII becomes '?', so names in non-Latin scripts do not show.
    val text = (listOf(title) + lines).mapIndexed { i, l ->
        val safe = l.map { if (it.code in 32..126) it else '?' }.joinToString("").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        "BT /F1 ${if (i == 0) 16 else 11} Tf 50 ${790 - i * 18} Td ($safe) Tj ET"
    }.joinToString("\n")
    val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length ${text.length} >>\nstream\n$text\nendstream")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objs.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return Raw(out.toString().toByteArray(Charsets.US_ASCII), "application/pdf")
}
