/*
 * Packs many small one-argument callbacks into one class: each instance holds a string value and a
 * kind code, and invoke casts its argument to the type that kind expects and applies value to it.
 * Depending on kind, the argument is a Builder, a String to compare, a Wrapper, a Buffer2, a
 * NavOptionsBuilder, a WebView or a FunctionBuilder.
 */
package app.core2

import android.webkit.WebView
import androidx.navigation.NavOptionsBuilder
import app.io.Buffer2
import attributes.Builder
import attributes.setLimit
import attributes.setTitle
import codec.StringCodec
import primitives.PrimitiveType
import signature.FunctionBuilder
import signature.RouteArgumentType.SECONDARY
import signature.RouteArgumentType.STRING
import wrapper.Wrapper

// Several lambda bodies share this class; kind selects the one that runs.
class ActionLambda(
    private val value: String,
    private val kind: Int,
    ) : (Any?) -> Any? {

    /**
     * Nothing checks that the argument's type matches kind, so a wrong argument throws
     * ClassCastException. Most branches return Unit; kind 2 returns a Boolean, and kinds 7 through
     * 14 return whatever the called method returns.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 0 differs from kind 1 only by also calling setLimit(5) on the builder.
            0 -> { 
                (arg as Builder).apply { 
                    setTitle(value) 
                    setLimit(5) 
                } 
                Unit
 }
            1 -> { 
                (arg as Builder).apply { 
                    setTitle(value) 
                } 
                Unit
 }
            2 -> 
                (arg as String == value) 
            // Kinds 4 and 5 ignore the argument and only return Unit.
            4 -> 
                Unit 
            5 -> 
                Unit 
            6 -> { 
                (arg as Wrapper).attach(value) 
                Unit
 }
            7 -> 
                (arg as Buffer2).write(value) 
            8 -> 
                (arg as Buffer2).write(value) 
            9 -> 
                (arg as NavOptionsBuilder).popUpTo("settings/profile/edit_branding/$value") { 
                    inclusive = false 
                }
            10 -> 
                (arg as WebView).loadUrl(value) 
            11 -> 
                (arg as WebView).loadUrl(value) 
            12 -> 
                (arg as WebView).loadUrl(value) 
            13 -> 
                (arg as WebView).loadUrl(value) 
            14 -> 
                (arg as WebView).loadUrl(value) 
            // Kinds 15 onward differ only in how many add or returns calls they make on the
            // FunctionBuilder and how many type arguments each call passes.
            15 -> { 
                (arg as FunctionBuilder).add(value, STRING, STRING) 
                Unit
 }
            16 -> { 
                (arg as FunctionBuilder).add(value, STRING) 
                Unit
 }
            17 -> { 
                (arg as FunctionBuilder).apply {
                    add(value, STRING)
                    add(value, STRING)
                }
 
                Unit
            }
            18 -> { 
                (arg as FunctionBuilder).apply {
                    add(value, STRING)
                    returns(value, STRING)
                }
                Unit 
            } 
            19 -> { 
                (arg as FunctionBuilder).apply {
                    add(value, STRING)
                    add(value, STRING)
                    returns(value, STRING)
                }
                Unit 
            } 
            20 -> { 
                (arg as FunctionBuilder).returns(value, STRING) 
                Unit 
            } 
            21 -> {
                (arg as FunctionBuilder).apply {
                    add(value, STRING, STRING)
                    returnsPrimitive(PrimitiveType.BOOLEAN)
                }
                Unit 
            }
            22 -> { 
                (arg as FunctionBuilder).returns(value, STRING, STRING) 
                Unit 
            }
            23 -> { 
                (arg as FunctionBuilder).returns(value, STRING, STRING)
                 Unit 
            }
            24 -> { 
                (arg as FunctionBuilder).add(value, STRING, STRING) 
                Unit 
            } 
            25 -> { 
                (arg as FunctionBuilder).add(value, STRING, STRING, STRING) 
                Unit 
            }
            26 -> { 
                (arg as FunctionBuilder).apply {
                    add(value, STRING)
                    add(value, STRING)
                    returns(value, SECONDARY)
                }
                 Unit 
            } 
            27 -> { 
                (arg as FunctionBuilder).apply {
                    add(value, STRING)
                    add(value, STRING)
                    returns(value, SECONDARY)
                }
                Unit 
            }
            28 -> { 
                (arg as FunctionBuilder).apply {
                    add(value, STRING)
                    add(value, STRING)
                    add(value, STRING)
                    returnsPrimitive(PrimitiveType.BOOLEAN)
                }
                Unit 
            } 
            // Kind 29 and the else branch make the same call, so kind 3, negative kinds and any
            // kind above 29 all behave like kind 29.
            29 -> { 
                (arg as FunctionBuilder).add(value, STRING, STRING, STRING, STRING) 
                Unit 
            } 
            else -> { 
                (arg as FunctionBuilder).add(value, STRING, STRING, STRING, STRING) 
                Unit 
            } 
 
        } 
    } 

	

	
	/**
	 * As a member extension, this reads the enclosing instance's kind and calls text on the
	 * Buffer2 receiver. Every kind takes the same path: encode with StringCodec.DEFAULT, then
	 * write from offset 0 for the encoded length.
	 */
	fun Buffer2.write(value: String) { 
        when (kind) { 
            7 -> {
                val encoded = StringCodec.DEFAULT.encode(value)
                text(0, encoded.length, encoded)
            }
            else -> {
                val encoded = StringCodec.DEFAULT.encode(value)
                text(0, encoded.length, encoded)
            }
 
        } 
    } 
	
  
}
