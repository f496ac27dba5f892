/*
 * Maps a position i to transform applied to items[i]; an i outside the list's range throws from
 * the list lookup.
 */
package app.ui

class ListItemMapper(
    val transform: (Any?) -> Any?,
    val items: List<Any?>,
    val index: Int,
) : (Int) -> Any? {


    override fun invoke(i: Int): Any? {
         return  transform.invoke(items[i])
    }
}
