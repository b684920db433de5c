/*
 * Stand-in for the app's backend: the in-memory store behind the stand-in server. It holds the seed
 * tables (resources/backend/seed.json), the relations between them and the filters the list endpoints
 * apply to what the app's request DTOs carry.
 */
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

typealias Rec = MutableMap<String, JsonElement>

internal const val PURPOSES = 10
internal const val STAGES = 1
internal const val CLASSIFY = 2
internal const val ROLES = 13
internal const val FOLLOW_STAGES = 61

fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map(::j))
    else -> JsonPrimitive(v.toString())
}

fun rec(vararg fields: Pair<String, Any?>): Rec = fields.associateTo(mutableMapOf()) { it.first to j(it.second) }

/** Keys are looked up ignoring case: the app's DTOs send "PageIndex" and "pageIndex" alike. */
fun Map<String, JsonElement>.at(key: String): JsonElement? =
    get(key) ?: entries.firstOrNull { it.key.equals(key, true) }?.value

fun Map<String, JsonElement>.str(key: String): String? = (at(key) as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

fun Map<String, JsonElement>.int(key: String): Int? = str(key)?.toDoubleOrNull()?.toInt()

fun Map<String, JsonElement>.list(key: String): List<JsonElement> = at(key) as? JsonArray ?: emptyList()

/** A value or the values of an array, as text. */
fun Map<String, JsonElement>.vals(key: String): List<String> = when (val v = at(key)) {
    is JsonArray -> v.mapNotNull { (it as? JsonPrimitive)?.takeUnless { p -> p is JsonNull }?.content }
    is JsonPrimitive -> listOfNotNull(str(key))
    else -> emptyList()
}

fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

class Store(seed: JsonObject) {
    private val tables = seed.mapValuesTo(mutableMapOf()) { (_, v) -> v.jsonArray.mapTo(mutableListOf()) { it.jsonObject.toMutableMap() } }
    private var next = 10000

    operator fun get(table: String): MutableList<Rec> = tables.getOrPut(table) { mutableListOf() }
    fun byId(table: String, id: String?, key: String = "ID") = get(table).firstOrNull { id != null && it.str(key) == id }
    fun newId() = (next++).toString()
    fun add(table: String, r: Rec): Rec = r.also { get(table).add(it) }

    fun children(parent: String?) = get("regions").filter { it.str("ParentId") == (parent ?: "0") }
    fun regionTree(r: Rec, depth: Int): Map<String, Any?> = mapOf(
        "value" to r["value"], "label" to r["label"], "parent" to r.str("ParentId"), "ParentId" to r["ParentId"],
        "children" to if (depth > 1) children(r.str("value")).map { regionTree(it, depth - 1) } else emptyList<Any>(),
    )

    /** A dictionary row is listed under each type id its TypeID (one or a list) names. */
    fun dict(type: Int?): List<Rec> = get("dicts").filter { type.toString() in it.vals("TypeID") }
    fun dictName(type: Int, code: String?) = dict(type).firstOrNull { it.str("Code") == code }?.str("Name")
    fun dictTree(type: Int, parent: String, depth: Int): List<Map<String, Any?>> = dict(type).filter { it.str("ParentCode") == parent }.map {
        mapOf("value" to it["Code"], "label" to it["Name"], "parent" to parent, "children" to if (depth > 1) dictTree(type, it.str("Code")!!, depth - 1) else emptyList())
    }

    fun companiesIn(project: Map<String, JsonElement>) = project.list("Companies").map { it.jsonObject }
    fun projectsOf(cid: String?) = get("projects").filter { p -> companiesIn(p).any { it.str("CID") == cid } }
    fun projectsOfPerson(pid: String?) = get("projects").filter { p -> companiesIn(p).any { pid in it.vals("PeopleIDs") } }
    fun peopleOf(cid: String?) = get("people").filter { it.str("CID") == cid }
    fun bidwinsOf(cid: String?) = get("bidwins").filter { it.str("CID") == cid || it.str("OwnerID") == cid }
    fun biddingsOf(cid: String?) = get("biddings").filter { cid in it.vals("OwnerIDs") }

    /** Companies that share projects with [cid] (or with person [pid]), each with those projects. */
    fun partners(cid: String?, pid: String? = null): Map<String, List<Rec>> =
        (if (pid != null) projectsOfPerson(pid) else projectsOf(cid)).flatMap { p ->
            companiesIn(p).mapNotNull { it.str("CID") }.filter { it != cid && (pid == null || peopleOf(it).none { x -> x.str("ID") == pid }) }.distinct().map { it to p }
        }.groupBy({ it.first }, { it.second })

    /** Adds the names the app shows for the ids a record carries (regions, dictionaries, companies, its project). */
    fun deco(r: Map<String, JsonElement>): Rec {
        val o = r.toMutableMap()
        fun add(k: String, v: Any?) { if (k !in o && v != null) o[k] = j(v) }
        add("Province", byId("regions", o.str("ProvinceID"), "value")?.get("label"))
        add("City", byId("regions", o.str("CityID"), "value")?.get("label"))
        add("Area", byId("regions", o.str("AreaID"), "value")?.get("label"))
        add("ProjectPurpose", dictName(PURPOSES, o.str("PurposeID")))
        add("ProjectPurposeSub", dictName(PURPOSES, o.str("PurposeSubID")))
        add("ProjectStage", dictName(STAGES, o.str("StageID")))
        add("ProjectStageSub", dictName(STAGES, o.str("StageSubID")))
        add("ProjectClassify", dictName(CLASSIFY, o.str("ClassifyID")))
        add("CompanyRolesText", dictName(ROLES, o.str("CompanyRoleID")))
        add("CompanyRole", dictName(ROLES, o.str("CompanyRoleID")))
        add("CompanyName", byId("companies", o.str("CID"))?.get("CompanyName"))
        add("Owner", byId("companies", o.str("OwnerID") ?: o.vals("OwnerIDs").firstOrNull())?.get("CompanyName"))
        if ("OwnerIDs" in o) add("Owners", o.vals("OwnerIDs").map { mapOf("ID" to it, "CompanyName" to byId("companies", it)?.get("CompanyName")) })
        add("BudgetMoney", o["Money"])
        byId("projects", o.str("ProjectID"))?.takeIf { it.str("ID") != r.str("ID") }?.let { p ->
            val d = deco(p)
            listOf("ProjectName", "TotalMoney", "ProjectPurpose", "ProjectStage", "ProvinceID", "CityID", "AreaID", "Province", "City", "Area").forEach { add(it, d[it]) }
            add("ProjectStageID", p["StageID"])
            add("ProjectLastPublishTime", p["PublishTime"])
        }
        return o
    }

    companion object {
        fun seed() = Store(Json.parseToJsonElement(Store::class.java.getResource("/backend/seed.json")!!.readText()).jsonObject)
    }
}

/** A filter over one list entry, reading its criteria from the request. */
typealias Filter = Call.(Map<String, JsonElement>) -> Boolean

/** Any of [fields] contains the request's [key] text. */
fun text(key: String, vararg fields: String): Filter = { r ->
    val v = p.str(key)
    v.isNullOrBlank() || fields.any { f -> r.vals(f).any { it.contains(v, true) } }
}

/** [field] equals the request's [key]; values in [all] (and none) mean "any". */
fun eq(key: String, field: String, all: Set<String> = setOf("-1")): Filter = { r ->
    val v = p.str(key)
    v.isNullOrBlank() || v in all || v in r.vals(field)
}

/** [field] is among the request's list [key]. */
fun among(key: String, field: String): Filter = { r ->
    val l = p.vals(key)
    l.isEmpty() || r.vals(field).any { it in l }
}

/** [field] lies between the request's [lo] and [hi]: numbers by value, times by their leading text. */
fun range(lo: String, hi: String, field: String): Filter = { r ->
    val a = p.str(lo)?.takeIf { it.isNotBlank() }
    val b = p.str(hi)?.takeIf { it.isNotBlank() }
    val v = r.str(field)
    fun cmp(bound: String): Int = v!!.toDoubleOrNull()?.let { n -> bound.toDoubleOrNull()?.let { n.compareTo(it) } } ?: v.take(bound.length).compareTo(bound)
    (a == null && b == null) || (v != null && (a == null || cmp(a) >= 0) && (b == null || cmp(b) <= 0))
}

/** The entry's province/city/area matches one RegionID of the request (a 0 or missing part matches any). */
fun region(key: String = "RegionIDs"): Filter = { r ->
    val l = p.list(key)
    l.isEmpty() || l.any { e -> listOf("ProvinceID", "CityID", "AreaID").all { k -> e.jsonObject.str(k).let { it == null || it == "0" || it == r.str(k) } } }
}

/** The entry's first/second code matches one {FirstCode, SecondCode} of the request (0 or -1: the whole first code). */
fun codes(key: String, first: String, second: String): Filter = { r ->
    val l = p.list(key)
    l.isEmpty() || l.any { e ->
        e.jsonObject.str("FirstCode").let { it == null || it == "0" || it in r.vals(first) } &&
            e.jsonObject.str("SecondCode").let { it == null || it == "0" || it == "-1" || it in r.vals(second) }
    }
}
