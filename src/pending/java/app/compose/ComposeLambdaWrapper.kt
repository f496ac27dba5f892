/*
 * Packs a case number, five untyped argument slots and two flag words into one two-argument
 * function object, so many different composable calls can share a single class. Each secondary
 * constructor either fixes the case number or takes it as a parameter, and moves its typed
 * parameters into the arg1–arg5 slots. On invoke, the case number picks one call. The slots are
 * cast back to the types that call expects and passed on with the composer, a flag value derived
 * from changedFlags, and defaultFlags. Case 3 is written out in place rather than handed to one
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose

import androidx.compose.foundation.layout.HorizontalAlignElement

import com.torneto.quickfire.GlobalViewModel
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel
import com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album.ConnectCameraSessionViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingProfileViewModel
import com.torneto.quickfire.ui.screen.register.SignupViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

import branding.BrandingProfileScreens
import connectcamera.ConnectCameraScreens
import createsession.CreateSessionScreens
import mainscreen.MainScreens
import previewgallery.PreviewImageScreens
import signup.SignupScreens

import app.scaffold.l4_2
import app.scaffold.o3_2
import app.ui.navigation.p2_2
import k1.u1_2
import app.compose2.h2_2
import app.compose2.j3_2
import app.compose2.x1_2

import kotlin.jvm.internal.Lambda
import h2.*

class ComposeLambdaWrapper private constructor(
    val caseIndex : Int, val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?, val arg5: Any?,  val changedFlags:Int,val defaultFlags:Int
) : Lambda<Unit>(2), Function2<h2.l_2, Int, Unit> {
    // Lets the caller choose the case number, passed last. The typed parameters constrain only
    // arg2 and arg5; every slot is checked by the casts in the chosen branch when invoke runs.
    constructor(arg1: Any?,
                arg2: t2.n_2,
                arg3: Any?,
                arg4: Any?,
                arg5: ip.c_2,
                changedFlags: Int,
                defaultFlags: Int,
                case:Int,
                ) : this(case,
                arg1, arg2, arg3, arg4, arg5, changedFlags, defaultFlags)
    // Fixes case 3. arg1 is the optional header content, and null skips the header box. arg5 is
    // the body content, and arg2, arg3 and arg4 feed the box modifier built in that branch.
    constructor(
        arg1: Function2<*, *, *>?,
        arg5: Function3<*, *, *, *>,
        changedFlags: Int,
        arg2: o3_2,
        arg3: Function0<*>,
        arg4: ls.c0_2,
        defaultFlags: Int,
    ) : this(3,arg1, arg2, arg3, arg4, arg5, changedFlags, defaultFlags,)
    // Fixes case 7, whose branch passes arg5 first and then arg1 through arg4, in that order, to
    // sc.a.h.
    constructor(
        arg5: Function3<*, *, *, *>,
        arg1: Function3<*, *, *, *>,
        arg2: t2.n_2,
        arg3: t2.n_2,
        arg4: t2.n_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(7,arg1, arg2, arg3, arg4, arg5, changedFlags, defaultFlags)


    // Fixes case 2; parameters arrive as arg1, arg3, arg2, arg4, arg5, the same order in which
    // that branch passes them on to m1.r_2.d.
    constructor(
        arg1: o4.r_2,
        arg3: Function0<*>,
        arg2: t2.n_2,
        arg4: m1.c_2,
        arg5: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(2, arg1, arg2, arg3, arg4, arg5, changedFlags, defaultFlags)
    // Fixes case 18. The first String lands in arg4 and the second in arg3, and the branch passes
    // arg4 before arg3, so the caller's order is kept.
    constructor(
        arg2: t2.n_2,
        arg1: f3.b_2,
        arg4: String?,
        arg3: String?,
        arg5: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(18,arg1, arg2, arg3, arg4, arg5, changedFlags, defaultFlags)
    // General form: i is the case number, arg2 comes first as the t2.n_2 value, and the other
    // slots stay untyped until invoke casts them.
    constructor(arg2: t2.n_2, arg1: Any?, arg3: Any?, arg4: Any?, arg5: Any?, changedFlags: Int, defaultFlags: Int, i: Int) : this(i , arg1, arg2, arg3, arg4, arg5, changedFlags, defaultFlags)
    // Fixes case 8; the String goes to arg4 and the three callbacks to arg1, arg3 and arg5,
    // matching the order in which i7.c0_2.f receives them.
    constructor(arg2: t2.n_2, arg4: String?, arg1: Function0<*>, arg3: Function0<*>, arg5: Function0<*>, changedFlags: Int, defaultFlags: Int) : this(8,arg1, arg2, arg3, arg4, arg5, changedFlags, defaultFlags)

    // Only case 3 reads the incoming changed value. Every other branch uses the flag value
    // computed from the stored changedFlags.
    override fun invoke(composer: h2.l_2, changed: Int) {
        // changedFlags with its lowest bit forced to 1 goes through h8.f_2.s0, and the result
        // feeds each delegated branch; for example, 6 becomes 7 before the call. Case 3 ignores
        // this value and reads changedFlags directly.
        val i_or=h8.f_2.s0(changedFlags or 0b1)
        // Any caseIndex other than 0 to 20, negatives included, falls to the else branch and calls
        // SignupScreens.SignupScreen, whose casts then decide whether the stored slots fit.
        when (caseIndex) {
            // Casts run at invoke time, so a constructor paired with the wrong case throws
            // ClassCastException here rather than at construction; arg1 is passed uncast in this
            // case.
            0 ->pg.a.a(arg1,arg2 as t2.n_2,arg3 as k1.c0_2,arg4 as String,arg5 as Function3<*, *, *, *>,composer,i_or, defaultFlags)
            1 ->pg.a.b(arg1 as u1_2, arg2 as t2.n_2,arg3 as k1.c0_2,arg4 as Function1<*, *>,arg5 as Function3<*, *, *, *>,composer,i_or, defaultFlags)
            2 ->m1.r_2.d(arg1 as o4.r_2, arg3 as Function0<*>,arg2 as t2.n_2, arg4 as m1.c_2,arg5 as Function1<*, *>, composer, i_or, defaultFlags)
            3 ->{
                // Lays out the content in a column, preceded by the optional header in a box
                if ((changed and 0xb) == 2) {
                    // The composer must be an h2.p_2; any other implementation throws here.
                    val skippingComposer = composer as h2.p_2
                    if (skippingComposer.E()) {
                        skippingComposer.T()
                        return
                    }
                }
                // Built from the constant t2.k_2.b alone, so every invocation uses the same
                // modifier whatever the arguments.
                val modifier=androidx.compose.foundation.layout.e_2.f(t2.k_2.b)
                // These casts restore the slot types from the case-3 constructor; headerContent
                // stays nullable so the header block can be skipped.
                val headerContent=(arg1 as Function2<h2.l_2, Int, Unit>?)
                val bodyContent=(arg5 as Function3<q1.x_2, h2.l_2, Int, Unit>)
                val semanticsState=(arg2 as o3_2)
                val onAction=(arg3 as Function0<*>)
                val actionScope=(arg4 as ls.c0_2)
                val composerImpl=(composer as h2.p_2)
                composerImpl.a0(-483455358)
                // Measure policy from two constants and the composer; it is applied later through
                // setMeasurePolicy.
                val columnmeasurePolicy=q1.u_2.a(q1.j_2.c, h2_2.A0, composerImpl, 0)
                composerImpl.a0(-1323940314)
                // Three values are read from the composer through x1_2 keys; the same keys are
                // read again for the header box.
                val densityLocal=x1_2.f
                val localDensity=composerImpl.m(densityLocal) as l4.b_2
                val layoutDirectionLocal=x1_2.l
                val localLayoutDirection=composerImpl.m(layoutDirectionLocal) as l4.k_2
                val viewConfigurationLocal=x1_2.q
                val localViewConfiguration=composerImpl.m(viewConfigurationLocal) as j3_2
                val nodeFactory=r3.f_2.b
                val materialized=androidx.compose.ui.layout.a.i(modifier)

                // hasApplier is computed once and reused by the box check. If a_2 is not an
                // h2.e_2, h8.e_2.o0() runs and a NullPointerException is thrown, so the branch
                // stops there.
                val hasApplier=composerImpl.a_2 is h2.e_2
                if (!hasApplier)  {
                    h8.e_2.o0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // O chooses between calling n with the node factory and calling m0; x is cleared
                // in both cases before the values are set.
                if (composerImpl.O) composerImpl.n(nodeFactory) else composerImpl.m0()
                composerImpl.x=false
                val setMeasurePolicy=r3.f_2.f
                // Each value read above is paired with its setter from r3.f_2; the setters stay in
                // locals so the header box can reuse them.
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, columnmeasurePolicy, setMeasurePolicy)
                val setDensity=r3.f_2.d
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, localDensity, setDensity)
                val setLayoutDirection=r3.f_2.g
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, localLayoutDirection, setLayoutDirection)
                val setViewConfiguration=r3.f_2.h
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, localViewConfiguration, setViewConfiguration)
                composerImpl.r()
                // The composer is wrapped in p2_2 and passed with materialized and a constant; the
                // header box later makes the same call with its own modifier.
                i.d_2.r(0, materialized, p2_2(composerImpl), composerImpl, 2058660585)
                val columnScopeInstance=q1.x_2.a
                composerImpl.a0(-11289811)
                // Null header content skips the whole box, including its a0 and s(false) calls,
                // while the body content still runs.
                if (headerContent != null) {
                    // The three strings looked up from l4_2 keys go into q1.p_2 in the order
                    // label1, label2, label, with semanticsState, onAction, actionScope and the
                    // constant 1.
                    val label=androidx.camera.extensions.internal.sessionprocessor.d_2.t(l4_2.V, composerImpl)
                    val label1=androidx.camera.extensions.internal.sessionprocessor.d_2.t(l4_2.W, composerImpl)
                    val label2=androidx.camera.extensions.internal.sessionprocessor.d_2.t(l4_2.X, composerImpl)
                    val alignment=h2_2.B0
                    // A HorizontalAlignElement for the B0 alignment, combined by x3.l_2.a with
                    // true and the q1.p_2 value.
                    val boxModifier=x3.l_2.a(HorizontalAlignElement(alignment), true,
                        q1.p_2(semanticsState, label1, label2, label, onAction, actionScope, 1))
                    composerImpl.a0(733328855)
                    val rememberboxmeasurePolicy=q1.n_2.f(h2_2.Z, false, composerImpl, 0)
                    composerImpl.a0(-1323940314)
                    val localDensity1=composerImpl.m(densityLocal) as l4.b_2
                    val localLayoutDirection1=composerImpl.m(layoutDirectionLocal) as l4.k_2
                    val localViewConfiguration1=composerImpl.m(viewConfigurationLocal) as j3_2
                    val materialized1=androidx.compose.ui.layout.a.i(boxModifier)

                    // hasApplier still holds the value from the column check, so this test gives
                    // the same result.
                    if (!hasApplier)  {
                        h8.e_2.o0()
                        throw NullPointerException()
                    }
                    composerImpl.d0()
                    if (composerImpl.O) composerImpl.n(nodeFactory) else composerImpl.m0()
                    composerImpl.x=false
                    // i.d_2.j receives each setter with its value in the same order as the
                    // column's four d_2.E calls, here for the box policy and the re-read values.
                    i.d_2.r(0, materialized1, i.d_2.j(composerImpl, rememberboxmeasurePolicy, setMeasurePolicy, composerImpl, localDensity1, setDensity, composerImpl, localLayoutDirection1, setLayoutDirection, composerImpl, localViewConfiguration1, setViewConfiguration, composerImpl), composerImpl, 2058660585)
                    // Bits 24 and above of defaultFlags, masked with 0xe, become the flags for
                    // headerContent. For example, 0x06000000 shifts to 6, and 6 and 0xe gives 6.
                    i.d_2.q((defaultFlags shr 24) and 0xe, headerContent, composerImpl, false, true, false)
                    composerImpl.s(false)
                }
                composerImpl.s(false)
                // The body gets the column scope instance and changedFlags shifted left by 3,
                // masked to 0x70 and ORed with 6. For example, 5 becomes 40, then 32, then 38.
                bodyContent.invoke(columnScopeInstance, composerImpl, (changedFlags shl 3) and 0x70 or 6)
                // These four closing calls, with true only in the second, run whether or not the
                // header was drawn.
                composerImpl.s(false)
                composerImpl.s(true)
                composerImpl.s(false)
                composerImpl.s(false)
            }

            // Case 4 passes four Function1 callbacks around the t2.n_2 in arg2.
            4 -> androidx.compose.ui.viewinterop.a.b(arg1 as Function1<*, *>,arg2 as t2.n_2,arg3 as Function1<*, *>,arg4 as Function1<*, *>,arg5 as Function1<*, *>,composer,i_or, defaultFlags)

            // This branch, like cases 6, 8 to 20 and else, passes arg2 as the first argument.
            5 ->MainScreens.MainScreen(arg2 as t2.n_2,arg1 as MainViewModel,arg3 as o6.e0_2,arg4 as GlobalViewModel,arg5 as KonfettiViewModel,composer,i_or, defaultFlags)

            // arg5 is cast to h2.i1_2, not a function, so case 6 needs a constructor that stores
            // such a value there.
            6 ->h8.e_2.l(arg2 as t2.n_2,arg1 as Function0<*>,arg3 as Function0<*>,arg4 as Function0<*>,arg5 as h2.i1_2,composer,i_or, defaultFlags)

            7->sc.a.h(arg5 as Function3<*, *, *, *>,arg1 as Function3<*, *, *, *>,arg2 as t2.n_2,arg3 as t2.n_2,arg4 as t2.n_2,composer,i_or, defaultFlags)

            // arg4 is cast to non-null String, so a null in that slot fails here; case 18 casts
            // its strings as String? instead.
            8 ->i7.c0_2.f(arg2 as t2.n_2,arg4 as String,arg1 as Function0<*>,arg3 as Function0<*>,arg5 as Function0<*>,composer,i_or, defaultFlags)

            9 ->i7.c0_2.g(arg2 as t2.n_2,arg1 as am.d_2,arg3 as Function0<*>,arg4 as Function1<*, *>,arg5 as Function0<*>,composer,i_or, defaultFlags)
            // Cases 10, 14, 16 and 17 all cast arg3 to os.h_2 and end with a Function1 and a
            // Function0.
            10->SignupScreens.SignupDetailsScreen(arg2 as t2.n_2,arg1 as rk.p_2,arg3 as os.h_2,arg4 as Function1<*, *>,arg5 as Function0<*>,composer,i_or, defaultFlags)
            11->CreateSessionScreens.CreateSessionScreen(arg2 as t2.n_2,arg1 as CreateSessionViewModel,arg3 as SharedViewModel,arg4 as Function0<*>,arg5 as Function1<*, *>,composer,i_or, defaultFlags)
            12->ConnectCameraScreens.ConnectCameraSessionScreen(arg2 as t2.n_2,arg1 as ConnectCameraSessionViewModel,arg3 as Function0<*>,arg4 as Function0<*>,arg5 as Function0<*>,composer,i_or, defaultFlags)
            13->ConnectCameraScreens.ServiceScreen(arg2 as t2.n_2,arg1 as ServiceViewModel,arg3 as MainViewModel,arg4 as Function0<*>,arg5 as Function0<*>,composer,i_or, defaultFlags)
            14->kotlin.jvm.internal.e0_2.f(arg2 as t2.n_2,arg1 as el.o_2,arg3 as os.h_2,arg4 as Function1<*, *>,arg5 as Function0<*>,composer,i_or, defaultFlags)
            15->PreviewImageScreens.PreviewImageScreen(arg2 as t2.n_2,arg1 as PreviewImageViewModel,arg3 as Function0<*>,arg4 as Function1<*, *>,arg5 as Function0<*>,composer,i_or, defaultFlags)
            16->h8.d_2.s(arg2 as t2.n_2,arg1 as Function0<*>,arg3 as os.h_2,arg4 as Function1<*, *>,arg5 as Function0<*>,composer,i_or, defaultFlags)
            17->d9.s_2.g(arg2 as t2.n_2,arg1 as kl.s_2,arg3 as os.h_2,arg4 as Function1<*, *>,arg5 as Function0<*>,composer,i_or, defaultFlags)
            // The strings pass as arg4 then arg3, the order the case-18 constructor stored them
            // in.
            18->BrandingProfileScreens.BrandingImageItem(arg2 as t2.n_2, arg1 as f3.b_2,arg4 as String?,arg3 as String?,arg5 as Function1<*, *>,composer,i_or, defaultFlags)
            19->BrandingProfileScreens.BrandingSection(arg2 as t2.n_2, arg1 as nk.a,arg3 as Function1<*, *>,arg4 as Function1<*, *>,arg5 as Function1<*, *>,composer,i_or, defaultFlags)
            // Case 20 is the highest numbered case; any other value reaches the else branch below.
            20->BrandingProfileScreens.BrandingProfileScreen(arg2 as t2.n_2, arg1 as BrandingProfileViewModel,arg3 as Function0<*>,arg4 as Function1<*, *>,arg5 as Function1<*, *>,composer,i_or, defaultFlags)
            else->SignupScreens.SignupScreen(arg2 as t2.n_2, arg1 as SignupViewModel,arg3 as Function0<*>,arg4 as Function0<*>,arg5 as Function0<*>,composer,i_or, defaultFlags)
        }
    }
}
