// TextFieldKeyInput (Compose foundation legacy text field, minified): library-internal, no public API to hand on to; plain stand-in with the state its key handling reads.
package H

import android.view.KeyEvent
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping

class r0_2(
    @JvmField val a: LayoutState,
    @JvmField var c: Q0.B_2,
    @JvmField val d: Boolean,
    @JvmField val f: SelectionState,
    @JvmField val g: OffsetMapping,
    @JvmField val h: UndoState?,
    @JvmField val i: DeadKeys,
    @JvmField val j: KeyMapping,
    @JvmField val k: (Q0.B_2) -> Unit,
) {
    /**
     * Commands run on fresh EditProcessors seeded from c's value, with no finish-composing command
     * first; the real key input applies the list through the field's shared processor.
     */
    fun a(commands: List<EditCommand>) {
        k(Q0.B_2(commands.fold(c.value) { value, command -> applyCommand(value, command) }))
    }

    private fun applyCommand(value: androidx.compose.ui.text.input.TextFieldValue, command: EditCommand) =
        androidx.compose.ui.text.input.EditProcessor().apply { reset(value, null) }.apply(listOf(command))

    fun interface LayoutState {
        fun d(): Any?
    }

    class SelectionState {
        @JvmField var a: Float? = null
    }

    class UndoState {
        @JvmField var f: Boolean = false
    }

    class DeadKeys {
        @JvmField var a: Int? = null
    }

    fun interface KeyMapping {
        fun c(event: KeyEvent): KeyCommand?
    }

    fun interface KeyCommand {
        fun a(): Boolean
    }
}
