package ui.animation

import fu.AnimationDriver
import k1.AnimateInitial
import kotlin.jvm.internal.Ref
import m3.PageItem
import m3.PageResult
import n1.FrameSource
import o6.AnimateLoop
import z2.Paging

internal suspend fun PageResult.animationLoop(
    onStart: ()-> Unit,
    onSuccess:  (Paging)-> Unit,
    onFinished:  (Paging)-> Unit,
    onEnd : ()-> Unit,
    content: (Any?, Any?, Any?, Any?)-> Unit,
    animate: Boolean)
{
    // This first item is the baseline for the duration check below.
    val beginFrameTime = FrameSource.awaitFrame(this)
    onStart()
    val isFinished = Ref.BooleanRef()
    isFinished.element = true
    val lastFrameTime = Ref.ObjectRef<PageItem>()
    lastFrameTime.element = beginFrameTime
    val clock = LoopClock(this.f().e())
    AnimationDriver.c(
        this,
        AnimateInitial(clock, content, isFinished, lastFrameTime)
    )
    // Taking longer than f().d() since the first item clears the flag
    val signaled = lastFrameTime.element.b - beginFrameTime.b > this.f().d()
    if (signaled) isFinished.element = false
    if (!isFinished.element) {
        onEnd()
        return
    }
    val timeoutTime = lastFrameTime.element
    // A null result calls onSuccess with the last item's c; anything else starts a second phase
    // from that item.
    val secondLastTime: PageItem? = m(this.f().b()) { timeoutFrame(timeoutTime) }
    if (secondLastTime == null) {
        onSuccess(Paging(lastFrameTime.element.c))
        onEnd()
    } else {
        // Fresh refs shadow the first phase's refs, so its flag and item never reach onFinished.
        val isFinished = Ref.BooleanRef()
        isFinished.element = true
        val lastFrameTime = Ref.ObjectRef<PageItem>()
        lastFrameTime.element = secondLastTime
        val clock = LoopClock(this.f().e())
        AnimationDriver.c(
            this,
            AnimateLoop(clock, animate, content, isFinished, lastFrameTime)
        )
        val signaled = lastFrameTime.element.b - secondLastTime.b > this.f().d()
        if (signaled) isFinished.element = false
        if (isFinished.element) {
            onFinished(Paging(lastFrameTime.element.c))
        }
        // onEnd runs on every path, after onSuccess or onFinished when either runs.
        onEnd()
    }
}
