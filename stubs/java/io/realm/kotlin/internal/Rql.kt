// Stand-in for Realm Kotlin, written because Realm's compiler plugin (plugin-compiler 3.0.0) does
// not load on Kotlin 2.1.20 and its JVM native library (cinterop-jvm) has no Linux Arm build.
package io.realm.kotlin.internal

/**
 * The part of Realm Query Language the app uses: `path op value` with ==, !=, <, <=, >, >=, IN
 * (a collection argument) and CONTAINS / CONTAINS[c]; AND, OR, NOT (also &&, ||, !), parentheses,
 * TRUEPREDICATE and FALSEPREDICATE. Values are 'strings', "strings", numbers, true, false, null
 * and $N arguments. A dotted path follows embedded objects and lists; a comparison holds when it
 * holds for any value the path reaches, as in Realm.
 */
internal class Rql(private val text: String, private val args: Array<out Any?>) {
    private val tokens = tokenize()
    private var pos = 0

    private fun tokenize(): List<String> {
        val token = Regex("""\s*('(?:[^'\\]|\\.)*'|"(?:[^"\\]|\\.)*"|\$\d+|[A-Za-z_][\w.]*(?:\[c])?|-?\d+(?:\.\d+)?|[=!<>]=|[<>()!]|&&|\|\|)\s*""")
        val result = ArrayList<String>()
        var at = 0
        while (at < text.length) {
            val match = token.matchAt(text, at) ?: throw IllegalArgumentException("Invalid query '$text' at position $at")
            result += match.groupValues[1]
            at = match.range.last + 1
        }
        return result
    }

    fun parse(): (Any) -> Boolean {
        if (tokens.isEmpty()) return { true }
        val predicate = or()
        require(pos == tokens.size) { "Invalid query '$text': unexpected '${tokens[pos]}'" }
        return predicate
    }

    private fun accept(vararg words: String) = (pos < tokens.size && words.any { it.equals(tokens[pos], ignoreCase = true) }).also { if (it) pos++ }

    private fun next() = tokens.getOrNull(pos++) ?: throw IllegalArgumentException("Invalid query '$text': unexpected end")

    private fun or(): (Any) -> Boolean {
        var left = and()
        while (accept("OR", "||")) { val a = left; val b = and(); left = { a(it) || b(it) } }
        return left
    }

    private fun and(): (Any) -> Boolean {
        var left = not()
        while (accept("AND", "&&")) { val a = left; val b = not(); left = { a(it) && b(it) } }
        return left
    }

    private fun not(): (Any) -> Boolean {
        if (accept("NOT", "!")) { val p = not(); return { !p(it) } }
        if (accept("(")) return or().also { require(accept(")")) { "Invalid query '$text': missing ')'" } }
        if (accept("TRUEPREDICATE")) return { true }
        if (accept("FALSEPREDICATE")) return { false }
        val path = next().split('.')
        val op = next().uppercase()
        val value = value()
        return { obj -> values(obj, path).any { test(op, it, value) } }
    }

    private fun value(): Any? {
        val token = next()
        return when {
            token.startsWith("$") -> args.getOrElse(token.substring(1).toInt()) { throw IllegalArgumentException("Query '$text' has no argument $token") }
            token.startsWith("'") || token.startsWith("\"") -> token.substring(1, token.length - 1).replace(Regex("""\\(.)"""), "$1")
            token.equals("true", true) || token.equals("false", true) -> token.toBoolean()
            token.equals("null", true) -> null
            else -> token.toLongOrNull() ?: token.toDoubleOrNull() ?: throw IllegalArgumentException("Invalid query '$text': '$token'")
        }
    }

    private fun values(obj: Any, path: List<String>): List<Any?> =
        path.fold(listOf<Any?>(obj)) { current, name ->
            current.filterNotNull().flatMap { o -> Objects.property(o, name).get(o).let { if (it is List<*>) it else listOf(it) } }
        }

    private fun test(op: String, a: Any?, b: Any?): Boolean = when (op) {
        "==", "=" -> same(a, b)
        "!=" -> !same(a, b)
        "<" -> compare(a, b) < 0
        "<=" -> compare(a, b) <= 0
        ">" -> compare(a, b) > 0
        ">=" -> compare(a, b) >= 0
        "IN" -> (if (b is Array<*>) b.asList() else b as Iterable<*>).any { same(a, it) }
        "CONTAINS" -> a is String && a.contains(b as String)
        "CONTAINS[C]" -> a is String && a.contains(b as String, ignoreCase = true)
        else -> throw IllegalArgumentException("Invalid query '$text': unsupported operator '$op'")
    }

    private fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

    @Suppress("UNCHECKED_CAST")
    private fun compare(a: Any?, b: Any?): Int =
        if (a is Number && b is Number) a.toDouble().compareTo(b.toDouble()) else compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}
