package ui.animation

import m3.PageItem
import m3.PageResult
import n1.FrameSource

// Awaits items until one arrives whose b is at least 40 past the given item's b
internal suspend fun PageResult.timeoutFrame(
    clock: PageItem): PageItem
{
    // For example, clock.b 1000 waits for an item with b of at least 1040.
    val timeoutTime = 40L + clock.b
    f().c()
    var next: PageItem
    do {
        // At least one item is always awaited, even if the threshold has already passed.
        next = FrameSource.awaitFrame(this)
    } while (next.b < timeoutTime)
    return next
}
