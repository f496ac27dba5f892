/*
 * Turns one argument into a result chosen by the integer kind fixed at construction. The results
 * cover file checks and sizes, stack-frame text, integer sign handling, fixed nulls, single-quoted
 * strings, and deleting whole entity tables through a write transaction. invoke casts the argument
 * to the type its kind expects, then either answers inline or hands off to fileOp, negate, quote
 * or writeSchema, which switch on the same kind again. The companion holds one shared instance for
 * each kind from 0 to 29. An argument of the wrong type makes the cast throw ClassCastException.
 */
package handlers

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.datastore.core.CorruptionException
import app.billing.MainPageUiState
import com.torneto.service.local.entity.BrandingProfileEntity
import com.torneto.service.local.entity.ImageEntity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import java.io.File
import storage.WriteScope
import storage.WriteTransaction

// Several single-argument lambdas merged into one class; [kind] selects which one runs.
class DataStoreHandler(val kind: Int) : Function1<Any?, Any?>
{
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kinds 0 and 3 share fileOp, which tells them apart: kind 0 reports isFile, and kind 3
        // creates the directory chain and returns whether mkdirs created it.
        0 -> fileOp(value as File)
        1 -> run {
            val file = value as File
            // The length is in bytes as a Long, and File.length gives 0 for a path that does not
            // exist.
            file.length()
        }
        2 -> run {
            val file = value as File
            // listFiles returns null rather than an empty array when the path is not a directory
            // or cannot be read.
            file.listFiles()
        }
        3 -> fileOp(value as File)
        4 -> run {
            val element = value as StackTraceElement
            "at $element"
        }
        // Kinds 7 to 14 all go through negate, which decides per kind whether the sign flips: kind
        // 7 maps 5 to -5, while kind 8 maps 5 to 5.
        7 -> negate((value as Number).toInt())
        8 -> negate((value as Number).toInt())
        9 -> negate((value as Number).toInt())
        10 -> negate((value as Number).toInt())
        11 -> negate((value as Number).toInt())
        12 -> negate((value as Number).toInt())
        13 -> negate((value as Number).toInt())
        14 -> negate((value as Number).toInt())
        // Kinds 15 to 20 return null without looking at or casting the argument.
        15 -> null
        16 -> null
        17 -> null
        18 -> null
        19 -> null
        20 -> null
        21 -> run {
            val state = value as MainPageUiState
            state.toString()
        }
        22 -> run {
            // The cast throws if the argument is not a PurchasesError; apart from that check, Unit
            // is returned.
            value as PurchasesError
            Unit
        }
        23 -> run {
            value as CustomerInfo
            Unit
        }
        25 -> run {
            // The result of the delete is dropped and Unit is returned in its place.
            writeSchema(value as WriteScope)
            Unit
        }
        26 -> run {
            writeSchema(value as WriteScope)
            Unit
        }
        // Inner quotes are left as they are, so a'b becomes 'a'b'.
        27 -> quote(value as String)
        28 -> quote(value as String)
        else -> run {
            // Kind 29, and any kind without its own branch, renders the entity id inside single
            // quotes, so id 42 gives '42'.
            val entity = value as ImageEntity
            "'" + entity.id + "'"
        }
    }

    fun fileOp(file: File): Boolean = when (kind) {
        0 -> file.isFile
        else -> file.mkdirs()
    }

    fun quote(s: String): CharSequence = when (kind) {
        27 -> "'$s'"
        else -> "'$s'"
    }

    /**
     * Kinds 7, 9 and 13 and the else branch, which kind 14 reaches, flip the sign, while 8, 10, 11
     * and 12 return the value unchanged. Negating Int.MIN_VALUE overflows back to Int.MIN_VALUE.
     */
    fun negate(i: Int): Int = when (kind) {
        7 -> -i
        8 -> i
        9 -> -i
        10 -> i
        11 -> i
        12 -> i
        13 -> -i
        else -> -i
    }

    /**
     * The scope is downcast to WriteTransaction, so a WriteScope that is not a transaction throws.
     * Kind 25 clears BrandingProfileEntity rows, and every other kind clears ImageEntity rows.
     */
    fun writeSchema(writeScope: WriteScope) = when (kind) {
        25 -> run {
            (writeScope as WriteTransaction).delete(BrandingProfileEntity::class)
        }
        else -> run {
            (writeScope as WriteTransaction).delete(ImageEntity::class)
        }
    }

    companion object {
        val IS_FILE_CHECK: DataStoreHandler = DataStoreHandler(0)
        val FILE_LENGTH: DataStoreHandler = DataStoreHandler(1)
        val LIST_FILES: DataStoreHandler = DataStoreHandler(2)
        val MKDIRS_CHECK: DataStoreHandler = DataStoreHandler(3)
        val STACK_FRAME_FORMAT: DataStoreHandler = DataStoreHandler(4)
        val SESSIONS_CORRUPTION: DataStoreHandler = DataStoreHandler(5)
        val SETTINGS_CORRUPTION: DataStoreHandler = DataStoreHandler(6)
        val NEGATE_7: DataStoreHandler = DataStoreHandler(7)
        val IDENTITY_8: DataStoreHandler = DataStoreHandler(8)
        val NEGATE_9: DataStoreHandler = DataStoreHandler(9)
        val IDENTITY_10: DataStoreHandler = DataStoreHandler(10)
        val IDENTITY_11: DataStoreHandler = DataStoreHandler(11)
        val IDENTITY_12: DataStoreHandler = DataStoreHandler(12)
        val NEGATE_13: DataStoreHandler = DataStoreHandler(13)
        val IDENTITY_14: DataStoreHandler = DataStoreHandler(14)
        val NULL_15: DataStoreHandler = DataStoreHandler(15)
        val NULL_16: DataStoreHandler = DataStoreHandler(16)
        val NULL_17: DataStoreHandler = DataStoreHandler(17)
        val NULL_18: DataStoreHandler = DataStoreHandler(18)
        val NULL_19: DataStoreHandler = DataStoreHandler(19)
        val NULL_20: DataStoreHandler = DataStoreHandler(20)
        val ERROR_DESCRIBE: DataStoreHandler = DataStoreHandler(21)
        @JvmField
        val PURCHASES_ERROR_LOG: DataStoreHandler = DataStoreHandler(22)
        @JvmField
        val CUSTOMER_INFO_LOG: DataStoreHandler = DataStoreHandler(23)
        val INSTALL_PLUGIN: DataStoreHandler = DataStoreHandler(24)
        val WRITE_BRANDING: DataStoreHandler = DataStoreHandler(25)
        val WRITE_IMAGE: DataStoreHandler = DataStoreHandler(26)
        val QUOTE_SINGLE: DataStoreHandler = DataStoreHandler(27)
        val QUOTE_SINGLE_ALT: DataStoreHandler = DataStoreHandler(28)
        val ENTITY_QUOTE: DataStoreHandler = DataStoreHandler(29)
    }
}
