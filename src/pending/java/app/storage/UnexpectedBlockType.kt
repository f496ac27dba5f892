/*
 * On invoke, returns an error text with the block type id that was met and the name and id
 * UnknownBlockHeader gives for maxBlockType.
 */
package app.storage

import blocks.UnknownBlockHeader

class UnexpectedBlockType(
    val blockType: Short,
    val maxBlockType: Int
) : () -> Any {
    override fun invoke(): Any {
        val expectedId = UnknownBlockHeader.idOf(maxBlockType)
        return "Unexpected block type identifier=${blockType.toInt()} met, was expecting " +
            "${UnknownBlockHeader.nameOf(maxBlockType)}(${expectedId.toInt()})"
    }
}
