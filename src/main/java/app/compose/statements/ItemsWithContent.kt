/*
 * Lays out the given content and, when showItemsCount is true, the items list beneath it through
 * ScreenViewModel.renderItemsList. renderItems builds a bit mask, dirty, from composer_y and one
 * composer call per argument. It uses that mask to decide whether the body can be skipped, and
 * shifts parts of it into the flag values passed to content and to the list. At the end it hands a
 * ButtonContentLambda that holds every argument to the object returned by composer.W(), if that
 * object is non-null.
 */
package app.compose.statements

import G3.e
import G3.t
import androidx.compose.ui.Modifier
import g4.Composer
import g4.t1
import itemslist.ListStyle
import itemslist.ScreenViewModel
import r4.r
import t4.b
import unnamed.ComposeRestartHelper

class ItemsWithContent {
    companion object {
        /**
         * Колонка с контентом и, если showItemsCount, списком элементов под ним.
         */
        @JvmStatic
        fun renderItems(
            items: r<*>,
            modifier: androidx.compose.ui.Modifier,
            receiptNumber: Function2<*, *, Unit>,
            count: Int,
            isLoading: Boolean,
            reserved: r<*>,
            showItemsCount: Boolean,
            content: o4.a,
            rememberedScope: Composer,
            composer_y: Int,
        ) {
            var modifier = modifier
            val composer = rememberedScope.D(-1624397791)
            // Each two-bit group is filled only when composer_y leaves it at zero, so groups the
            // caller already set are kept, and 0x30 is always added. For example, with composer_y
            // = 0 and every check false, dirty ends as 4793522, and masking it with 0x492493 gives
            // exactly 4793490.
            var dirty = (if ((composer_y and 6) == 0) (if (composer.A(items)) 4 else 2) or composer_y else composer_y) or 0x30
            if ((composer_y and 0x180) == 0) {
                dirty = dirty or (if (composer.r(receiptNumber)) 256 else 128)
            }
            if ((composer_y and 0xc00) == 0) {
                dirty = dirty or (if (composer.j(count)) 2048 else 1024)
            }
            if ((composer_y and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(isLoading)) 16384 else 8192)
            }
            if ((composer_y and 0x30000) == 0) {
                dirty = dirty or (if (composer.A(reserved)) 131072 else 65536)
            }
            if ((composer_y and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(showItemsCount)) 1048576 else 524288)
            }
            if ((composer_y and 0xc00000) == 0) {
                dirty = dirty or (if (composer.r(content)) 8388608 else 4194304)
            }
            // The body is skipped only when the masked flags equal 4793490, as in the all-false
            // example above, and composer.a() is true. If items returned 4 instead of 2, the low
            // bits would no longer match.
            if ((0x492493 and dirty) == 4793490 && composer.a()) {
                composer.e()
            } else {
                composer.t0()
                // When bit 0 of composer_y is clear, or composer.d0() is true, the passed modifier
                // is dropped and the bare Modifier companion is used instead.
                if ((composer_y and 1) != 0 && !composer.d0()) {
                    composer.e()
                } else {
                    modifier = Modifier
                }
                composer.V()
                val shifted = dirty shr 3
                val measurePolicy = t.a(e.c, b.a.m, composer, 0)
                val keyHash = composer.P
                val localMap = composer.Q()
                val materializedModifier = androidx.compose.ui.e.c(modifier, composer)
                val nodeConstructor = S4.g.a.b
                composer.y()
                if (composer.O) {
                    composer.s(nodeConstructor)
                } else {
                    composer.c()
                }
                t1.a(composer, measurePolicy, S4.g.a.f)
                t1.a(composer, localMap, S4.g.a.e)
                val setKeyHash = S4.g.a.g
                // The key hash is written when composer.O is true or when composer.q() differs
                // from the keyHash read earlier.
                if (composer.O || composer.q() != keyHash) {
                    ComposeRestartHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                t1.a(composer, materializedModifier, S4.g.a.d)
                // content gets dirty shifted right by 21 and masked to 0xe, so dirty's 8388608
                // arrives as 4.
                content.invoke(composer, (dirty shr 21) and 0xe)
                // Everything between this call and composer.U(false) runs the same way on both
                // showItemsCount paths, except the list itself.
                composer.B(139763956)
                if (showItemsCount) {
                    // The fourth numeric argument is 24f when items has elements and 0f when it is
                    // empty.
                    val listModifier = androidx.compose.foundation.layout.g.j(
                        Modifier, 16f, 0f, 0f, if (!items.isEmpty()) 24f else 0f, 6
                    )
                    val shiftedLeft = dirty shl 6
                    // The flag argument moves each argument's bits to the group that matches its
                    // new position. count's 2048 becomes 131072 through shl 6, reserved's bits 16
                    // to 18 land on 13 to 15 through shr 3, and receiptNumber's bits 7 to 9 land
                    // on 22 to 24 through shl 15.
                    ScreenViewModel.renderItemsList(
                        items, listModifier, ListStyle.Plain, true, reserved, count, isLoading, receiptNumber,
                        null, null, null, false, composer,
                        (shifted and 0xe000) or ((dirty and 0xe) or 0xc00) or (0x70000 and shiftedLeft) or
                            (shiftedLeft and 0x380000) or ((dirty shl 15) and 0x1c00000),
                        0, 3840
                    )
                }
                composer.U(false)
                composer.U(true)
            }
            val composer_U = composer.W()
            composer_U?.let { composer_U2 -> composer_U2.d = ButtonContentLambda(items, modifier, receiptNumber, count, isLoading, reserved, showItemsCount, content, composer_y) }
        }
    }
}
