// Stand-in for the broadcaster's app middleware: update check, what's new and service status message.
package standin.il

import com.google.gson.JsonObject

class MiddlewareRoutes(private val content: IlContent) {

    fun register(server: IlStandInServer) {
        server.route("GET", "middleware/api/v1/update/check") { r ->
            val version = r.query["version"] ?: throw IllegalArgumentException("No version")
            val rule = content.file.middleware.updates.sortedWith { a, b -> compareVersions(a.belowVersion, b.belowVersion) }
                .firstOrNull { compareVersions(version, it.belowVersion) < 0 }
            json(JsonObject().apply {
                addProperty("type", rule?.type ?: "None")
                addProperty("isMandatory", rule?.type == "Mandatory")
                addProperty("text", rule?.text)
            })
        }
        server.route("GET", "middleware/api/v1/whatsNew") { r ->
            val version = r.query["version"] ?: throw IllegalArgumentException("No version")
            val entry = content.file.middleware.whatsNew.firstOrNull { compareVersions(it.version, version) == 0 }
                ?: throw NotFoundException("Nothing new in $version")
            Response.json(entry)
        }
        server.route("GET", "middleware/api/v1/statusMessage/{bu}") { r ->
            val message = content.file.middleware.statusMessages.firstOrNull { it.bu == null || it.bu.equals(r.param("bu"), true) }
            json(JsonObject().apply {
                add("data", message?.let { JsonObject().apply { addProperty("id", it.id); addProperty("text", it.text) } })
            })
        }
    }

    private fun json(o: JsonObject) = Response(200, "application/json; charset=utf-8",
        com.google.gson.GsonBuilder().serializeNulls().create().toJson(o).toByteArray())

    companion object {
        /** Compares dotted versions number by number ("1.10" is after "1.9"; a missing number counts as 0). */
        fun compareVersions(a: String, b: String): Int {
            val x = a.split(".").map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
            val y = b.split(".").map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }
}
