/*
 * Subcomposes, measures and places the slots of a scaffold-style screen inside one placement pass.
 * Slots are handled in a fixed order: top bar, snackbar, FAB, bottom bar, then main content. Each
 * later slot depends on results from earlier ones: the FAB's position goes into the bottom bar
 * slot, the FAB and bottom bar heights set the snackbar's offset, and the measured bar lists and
 * heights go into the main content slot. Everything is then placed with main content first and
 * FABs last.
 */
package app.scaffold

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset
import app.ui.navigation.MenuSlot
import app.ui.slots.PlacementContentLambda

/**
 * The fields are all inputs for one layout pass: constraints is a packed Constraints value, width
 * is the horizontal space used for the FAB and snackbar, and height is the bottom edge that bars,
 * FAB and snackbar are measured up from.
 */
class ScaffoldLayout(
    @JvmField val scope: SubcomposeMeasureScope,
    @JvmField val topBarContent: Function2<Composer, Int, Unit>,
    @JvmField val snackbarContent: Function2<Composer, Int, Unit>,
    @JvmField val fabContent: Function2<Composer, Int, Unit>,
    @JvmField val fabPlacement: Int,
    @JvmField val width: Int,
    @JvmField val insets: WindowInsets,
    @JvmField val constraints: Long,
    @JvmField val bottomBarContent: Function2<Composer, Int, Unit>,
    @JvmField val colorIndex: Int,
    @JvmField val mainContent: Function3<*, *, *, *>,
    @JvmField val height: Int,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(layoutScope: Placeable.PlacementScope) {
        // Measure top bar
        val topBars = scope.subcompose(ScaffoldSlotKind.TopBar, topBarContent)
        val topBarList = ArrayList<Placeable>(topBars.size)
        var i = topBars.iterator()
        while (i.hasNext()) {
            // Each top bar is measured with the full incoming constraints.
            topBarList.add(i.next().measure(Constraints(constraints)))
        }
        val tallestTopBar = topBarList.maxByOrNull { it.height }
        // Only the tallest top bar counts, and the height is 0 when the slot emits nothing.
        val topBarHeight = tallestTopBar?.height ?: 0

        // Measure snackbar
        val snackbars = scope.subcompose(ScaffoldSlotKind.Snackbar, snackbarContent)
        val snackbarList = ArrayList<Placeable>(snackbars.size)
        val i2 = snackbars.iterator()
        while (i2.hasNext()) {
            // Snackbars get constraints shrunk by the left and right insets and the bottom inset;
            // for example, insets of 40, 40 and 60 turn a maximum of 1080 by 2000 into 1000 by
            // 1940.
            snackbarList.add(
                i2.next().measure(
                    Constraints(constraints).offset(
                        -insets.getLeft(scope, scope.layoutDirection) - insets.getRight(scope, scope.layoutDirection),
                        -insets.getBottom(scope)
                    )
                )
            )
        }
        val tallestSnackbar = snackbarList.maxByOrNull { it.height }
        val snackbarHeight = tallestSnackbar?.height ?: 0
        val widestSnackbar = snackbarList.maxByOrNull { it.width }
        val snackbarWidth = widestSnackbar?.width ?: 0

        // Measure FAB
        val fabs = scope.subcompose(ScaffoldSlotKind.Fab, fabContent)
        val fabList = ArrayList<Placeable>()
        val i3 = fabs.iterator()
        while (i3.hasNext()) {
            val placeable = i3.next().measure(
                Constraints(constraints).offset(
                    -insets.getLeft(scope, scope.layoutDirection) - insets.getRight(scope, scope.layoutDirection),
                    -insets.getBottom(scope)
                )
            )
            // A FAB with zero width or height is dropped, so an empty FAB slot leaves hasFab false
            // and no FAB position is computed.
            if (placeable.height != 0 && placeable.width != 0) {
                fabList.add(placeable)
            }
        }
        val hasFab = fabList.isNotEmpty()
        val fabSpace = width

        // Compute FAB position
        var fabPlacementResult: TopBarSlotPlacement? = null
        if (hasFab) {
            val maxFab = fabList.maxByOrNull { it.width }
            val fabWidth = maxFab!!.width
            val fabHeight = fabList.maxByOrNull { it.height }!!.height
            val fabX: Int
            // A fabPlacement of 1 puts the FAB at the trailing edge, and any other value centres
            // it.
            if (fabPlacement == 1) {
                if (scope.layoutDirection == LayoutDirection.Ltr) {
                    // For left-to-right layouts, with width 1080, FabSpacing rounding to 48 px and
                    // a FAB 168 wide, the trailing position is 1080 - 48 - 168 = 864.
                    fabX = fabSpace - with(scope) { FabSpacing.roundToPx() } - fabWidth
                } else {
                    // In right-to-left layouts, the trailing edge is on the left, so the FAB sits
                    // one spacing in from x = 0.
                    fabX = with(scope) { FabSpacing.roundToPx() }
                }
            } else {
                // Centred case: (1080 - 168) / 2 = 456.
                fabX = (fabSpace - fabWidth) / 2
            }
            // The placement keeps the left x, the widest FAB's width and the tallest FAB's height;
            // later code reads left and height from it.
            fabPlacementResult = TopBarSlotPlacement(fabX, fabWidth, fabHeight)
        }

        // Measure bottom bar
        val bottomBarSlot = PlacementContentLambda(fabPlacementResult, bottomBarContent, colorIndex, 7)
        val bottomBars = scope.subcompose(
            ScaffoldSlotKind.BottomBar,
            composableLambdaInstance(-1455477816, true, bottomBarSlot)
        )
        val bottomBarList = ArrayList<Placeable>(bottomBars.size)
        val i4 = bottomBars.iterator()
        while (i4.hasNext()) {
            bottomBarList.add(i4.next().measure(Constraints(constraints)))
        }
        val tallestBottomBar = bottomBarList.maxByOrNull { it.height }
        // This stays null when there is no bottom bar, which differs from a bar of height 0 in the
        // offsets below.
        val bottomBarHeightOrNull: Int? = tallestBottomBar?.height

        // fabTop is the distance from the bottom edge up to the FAB's top. With a bottom bar of
        // 200, a FAB 168 tall and spacing 48, it is 416. Without a bottom bar, the bottom inset
        // takes the bar's place.
        val fabTop: Int? = if (fabPlacementResult != null) {
            if (bottomBarHeightOrNull == null) {
                fabPlacementResult.height + with(scope) { FabSpacing.roundToPx() } + insets.getBottom(scope)
            } else {
                bottomBarHeightOrNull + fabPlacementResult.height + with(scope) { FabSpacing.roundToPx() }
            }
        } else {
            null
        }

        // Snackbar offset from the bottom
        val innerHeight: Int
        // innerHeight is how far the snackbar's top sits above the bottom edge. It stacks on the
        // FAB if there is one, otherwise on the bottom bar, otherwise on the bottom inset; for
        // example, 416 + 150 = 566.
        if (snackbarHeight != 0) {
            if (fabTop != null) {
                innerHeight = fabTop + snackbarHeight
            } else {
                if (bottomBarHeightOrNull != null) {
                    innerHeight = bottomBarHeightOrNull + snackbarHeight
                } else {
                    innerHeight = insets.getBottom(scope) + snackbarHeight
                }
            }
        } else {
            innerHeight = 0
        }

        // The main content slot gets the measured top and bottom bars and their heights, which is
        // why it is subcomposed only after all other slots.
        val mainSlot = MenuSlot(
            insets,
            scope,
            topBarList,
            topBarHeight,
            bottomBarList,
            bottomBarHeightOrNull,
            mainContent,
            colorIndex
        )
        val mainSlotContent = composableLambdaInstance(1643221465, true, mainSlot)
        val mainItems = scope.subcompose(ScaffoldSlotKind.MainContent, mainSlotContent)
        val mainList = ArrayList<Placeable>(mainItems.size)
        val i5 = mainItems.iterator()
        while (i5.hasNext()) {
            mainList.add(i5.next().measure(Constraints(constraints)))
        }
        // Placement order sets drawing order: main content goes underneath, then top bars,
        // snackbars and bottom bars, with FABs placed last so they sit on top.
        val i6 = mainList.iterator()
        while (i6.hasNext()) {
            with(layoutScope) { i6.next().place(0, 0, 0.0f) }
        }
        val i7 = topBarList.iterator()
        while (i7.hasNext()) {
            // Every top bar is pinned to the top-left corner.
            with(layoutScope) { i7.next().place(0, 0, 0.0f) }
        }
        val i8 = snackbarList.iterator()
        while (i8.hasNext()) {
            val placeable = i8.next()
            // Snackbars are centred in width using the widest snackbar and shifted by the left
            // inset; with width 1080 and a snackbar 900 wide, x is 90 plus the inset. The y value
            // is height minus innerHeight.
            val snackbarX = (fabSpace - snackbarWidth) / 2
            with(layoutScope) {
                placeable.place(insets.getLeft(scope, scope.layoutDirection) + snackbarX, height - innerHeight, 0.0f)
            }
        }
        val i9 = bottomBarList.iterator()
        while (i9.hasNext()) {
            val placeable = i9.next()
            // Bottom bars sit flush with the bottom edge at height minus the tallest bar's height.
            val yPos = height - (bottomBarHeightOrNull ?: 0)
            with(layoutScope) { placeable.place(0, yPos, 0.0f) }
        }
        if (fabPlacementResult != null) {
            val i10 = fabList.iterator()
            while (i10.hasNext()) {
                val placeable = i10.next()
                val fabX = fabPlacementResult.left
                // fabTop is non-null whenever a FAB placement exists, so the non-null assertion
                // holds on this path.
                val yPos = height - fabTop!!
                with(layoutScope) { placeable.place(fabX, yPos, 0.0f) }
            }
        }
    }
}
