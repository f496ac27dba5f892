/*
 * Composable button functions driven through a ComposerImpl. IconButton resolves each defaulted
 * argument, reads tonal and shadow elevation from animateElevation states and draws through
 * Surfaces.clickableSurface; IconButtonWithPadding resolves its own defaults, passes the modifier
 * through e_2.p and then delegates to IconButton. Each call tracks per-argument change flags in
 * dirty, skips its body when the flags show no change and the composer allows skipping, and on
 * exit hands a ButtonRestartLambda to the restart scope. The static initializer assembles enter
 * and exit transitions from fade and size tweens.
 */
package app.scaffold;

import alignment.Alignments;

import animation.AnimationState;
import animation.Easing;
import animation.TweenSpec;

import animspec.AnimationSpecs;

import composer.Composer;
import composer.ComposerImpl;
import composer.RecomposeScope;

import graphics.Shape;

import interaction.ItemRef;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambda;
import app.ui2.ComposableLambdas;

import semantics.Semantics;

import slots.ComposerConstants;

import tokens.ButtonTokens;
import tokens.MotionTokens;
import tokens.PaddedButtonTokens;

import transitions.ChangeSize;
import transitions.EnterTransitionImpl;
import transitions.ExitTransitionImpl;
import transitions.SizeTransform;
import transitions.TransitionData;

import coroutines.Alignment;
import app.system.HorizontalAlignment;
import coroutines.Modifier2;
import coroutines.ModifierCompanion;

import units.Dp;

import util.HashUtils;

public abstract class IconButtonKt {
    static {
        // Builds an enter transition from a 100 fade tween plus a ChangeSize over a 500 size
        // tween, and an exit transition from a TweenSpec(200, 100) fade plus a second ChangeSize
        // over 500; the enter SizeTransform gets 1 and the exit one gets 0.
        Easing fadeEasing = MotionTokens.fadeEasing;
        EnterTransitionImpl enter = androidx.compose.animation.a.c(AnimationSpecs.tween(100, 0, fadeEasing, 2), 2);
        Easing sizeEasing = MotionTokens.sizeEasing;
        TweenSpec expandSpec = AnimationSpecs.tween(500, 0, sizeEasing, 2);
        HorizontalAlignment start = Alignments.start;
        androidx.activity.e0_2 expandLambda = androidx.activity.e0_2.q0;
        boolean isStart = Intrinsics.areEqual(start, start);
        Alignment centerEnd = Alignments.centerEnd;
        Alignment center = Alignments.center;
        Alignment centerStart = Alignments.centerStart;
        HorizontalAlignment end = Alignments.end;
        // isStart compares start with itself, so expandFrom resolves to centerStart, and shrinkTo
        // below resolves the same way.
        Alignment expandFrom = isStart ? centerStart : Intrinsics.areEqual(start, end) ? centerEnd : center;
        SizeTransform expandSize = new SizeTransform(1, expandLambda);
        enter.plus(new EnterTransitionImpl(new TransitionData(null, null, new ChangeSize(expandSpec, expandFrom, expandSize, true), null, false, null, 59)));
        ExitTransitionImpl exit = androidx.compose.animation.a.b(new TweenSpec(200, 100, fadeEasing));
        TweenSpec shrinkSpec = AnimationSpecs.tween(500, 0, sizeEasing, 2);
        androidx.activity.e0_2 shrinkLambda = androidx.activity.e0_2.Z;
        Alignment shrinkTo = centerEnd;
        if (Intrinsics.areEqual(start, start)) {
            shrinkTo = centerStart;
        } else if (!Intrinsics.areEqual(start, end)) {
            shrinkTo = center;
        }
        SizeTransform shrinkSize = new SizeTransform(0, shrinkLambda);
        exit.plus(new ExitTransitionImpl(new TransitionData(null, null, new ChangeSize(shrinkSpec, shrinkTo, shrinkSize, true), null, false, null, 59)));
    }

    /**
     * changed packs three flag bits per parameter starting at bit 1 (onClick 14, modifier 112,
     * shape 896, containerColor 7168, contentColor 57344, elevation 458752, interactionSource
     * 3670016, content 29360128). Bit 0 of changed lets default computation be skipped while the
     * composer reports defaults valid, and defaults holds one bit per parameter in the same order,
     * from 1 for onClick to 128 for content.
     */
    public static final void IconButton(Function0 onClick, Modifier2 modifier, Shape shape, long containerColor, long contentColor, ButtonElevation elevation, ItemRef interactionSource, Function2 content, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-731723913);
        // per-parameter change flags, three bits each
        int dirty;
        // Within a slot, 2 means unchanged, 4 means changed and 6 means defaulted. Flags the
        // caller already set are kept, and only empty slots ask the composer; a changed onClick
        // makes dirty's low slot 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Shape, both colors and elevation have no separate defaulted value: a defaulted one is
        // recorded as unchanged (128 for shape) without asking the composer, because its real
        // value is only computed below.
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.changed(shape) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= (defaults & 8) == 0 && composerImpl.changedLong(containerColor) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= (defaults & 16) == 0 && composerImpl.changedLong(contentColor) ? 16384 : 8192;
        }
        ButtonElevation currentElevation = elevation;
        if ((changed & 458752) == 0) {
            dirty |= (defaults & 32) == 0 && composerImpl.changed(elevation) ? 131072 : 65536;
        }
        int interactionDefault = defaults & 64;
        ItemRef interactions = interactionSource;
        if (interactionDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.changed(interactionSource) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        }
        Modifier2 currentModifier;
        Shape currentShape;
        // 4793490 is 2 in every slot, and 23967451 keeps bit 0 plus the low and high bit of each
        // slot. Skipping therefore needs bit 0 clear and every slot at 2 or 6; a changed onClick
        // leaves 4 & 10 = 0 in its slot and forces the body to run.
        if ((23967451 & dirty) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentShape = shape;
        } else {
            composerImpl.startDefaults();
            // With bit 0 of changed set and defaults still valid, the stored defaults group is
            // skipped and the passed values are used as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // -897 is ~896, which clears the shape slot; the other defaulted slots below
                    // are cleared the same way because their flags described the caller's argument
                    // rather than the value actually used.
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                currentShape = shape;
                currentModifier = modifier;
            } else {
                // Otherwise each parameter with its defaults bit set gets a default: shape from
                // ButtonTokens.shape, the container color from ColorSchemes, and elevation from
                // ButtonDefaults, some inside their own replaceable groups.
                currentModifier = modifierDefault != 0 ? ModifierCompanion.instance : modifier;
                if ((defaults & 4) != 0) {
                    int marker = ButtonDefaults.marker;
                    composerImpl.startReplaceableGroup(-53247565);
                    currentShape = ShapeResolver.toShape(ButtonTokens.shape, composerImpl);
                    composerImpl.endGroup(false);
                    dirty &= -897;
                } else {
                    currentShape = shape;
                }
                if ((defaults & 8) != 0) {
                    int marker = ButtonDefaults.marker;
                    composerImpl.startReplaceableGroup(1855656391);
                    float tokenElevation = ButtonTokens.containerElevation;
                    containerColor = ColorSchemes.colorFor(21, composerImpl);
                    composerImpl.endGroup(false);
                    dirty &= -7169;
                }
                // Runs after the container default, so a defaulted content color is derived from
                // the container color actually used, whether that color was defaulted or passed
                // in.
                if ((defaults & 16) != 0) {
                    contentColor = ColorSchemes.contentColorFor(containerColor, composerImpl);
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    currentElevation = ButtonDefaults.elevation(composerImpl);
                    dirty &= -458753;
                }
                // Reuses the interaction source remembered in this group; the
                // ComposerConstants.empty sentinel means nothing is stored yet, in which case
                // HashUtils.create supplies one.
                if (interactionDefault != 0) {
                    composerImpl.startReplaceableGroup(-492369756);
                    Object remembered = composerImpl.rememberedValue();
                    Object value = remembered == ComposerConstants.empty ? HashUtils.create(composerImpl) : remembered;
                    composerImpl.endGroup(false);
                    interactions = (ItemRef) value;
                }
            }
            composerImpl.endDefaults();
            Modifier2 semanticModifier = Semantics.semantics(currentModifier, false, ButtonSemantics.properties);
            // Moves interactionSource's flags (bits 19 to 21) into slot 0 and elevation's (bits 16
            // to 18) into slot 1 for animateElevation; stateFlags keeps exactly those two slots.
            int elevationFlags = dirty >> 18 & 14 | dirty >> 12 & 112;
            currentElevation.getClass();
            Intrinsics.checkNotNullParameter(interactions, "interactionSource");
            composerImpl.startReplaceableGroup(-550096911);
            int stateFlags = elevationFlags & 112 | elevationFlags & 14;
            // Tonal and shadow elevation each call animateElevation inside a group with its own
            // key, so each call keeps its own place in the composition; their Dp values are read
            // from the returned states.
            AnimationState tonalState = currentElevation.animateElevation(interactions, composerImpl, stateFlags);
            composerImpl.endGroup(false);
            float tonalElevation = ((Dp) tonalState.getValue()).value;
            composerImpl.startReplaceableGroup(-424810125);
            AnimationState shadowState = currentElevation.animateElevation(interactions, composerImpl, stateFlags);
            composerImpl.endGroup(false);
            float shadowElevation = ((Dp) shadowState.getValue()).value;
            // The content lambda is created under a fixed key and captures contentColor, content
            // and dirty, so the inner content sees the resolved content color.
            ComposableLambda contentLambda = ComposableLambdas.create(composerImpl, 1249316354, new ProvidedContentLambda2(contentColor, content, dirty, 1));
            // Remaps flags to clickableSurface's argument positions. onClick stays in slot 0;
            // shape, containerColor and contentColor each move up one slot via dirty << 3 (896
            // becomes 7168 for shape); interactionSource moves from bits 19 to 21 to bits 28 to 30
            // via dirty << 9. Modifier's flags are dropped because the semantics-wrapped modifier
            // is passed instead.
            int shifted = dirty << 3;
            Surfaces.clickableSurface(onClick, semanticModifier, false, currentShape, containerColor, contentColor, tonalElevation, shadowElevation, null, interactions, contentLambda, composerImpl,
                    dirty & 14 | shifted & 7168 | 57344 & shifted | shifted & 458752 | dirty << 9 & 1879048192, 260);
        }
        // A non-null scope receives a lambda holding the resolved modifier, shape, colors,
        // elevation and interaction source together with the caller's original changed and
        // defaults bits.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestartLambda(onClick, currentModifier, currentShape, containerColor, contentColor, currentElevation, interactions, content, changed, defaults, 0);
        }
    }

    /**
     * Uses the same flag handling and default resolution as IconButton, except that the default
     * shape comes from PaddedButtonTokens; the body then calls IconButton with every value
     * resolved.
     */
    public static final void IconButtonWithPadding(Function0 onClick, Modifier2 modifier, Shape shape, long containerColor, long contentColor, ButtonElevation elevation, ItemRef interactionSource, Function2 content, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1444748300);
        // per-parameter change flags, three bits each
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.changed(shape) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= (defaults & 8) == 0 && composerImpl.changedLong(containerColor) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= (defaults & 16) == 0 && composerImpl.changedLong(contentColor) ? 16384 : 8192;
        }
        ButtonElevation currentElevation = elevation;
        if ((changed & 458752) == 0) {
            dirty |= (defaults & 32) == 0 && composerImpl.changed(elevation) ? 131072 : 65536;
        }
        int interactionDefault = defaults & 64;
        ItemRef interactions = interactionSource;
        if (interactionDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.changed(interactionSource) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        }
        Modifier2 currentModifier;
        Shape currentShape;
        if ((23967451 & dirty) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentShape = shape;
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                currentModifier = modifier;
                currentShape = shape;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.instance;
                } else {
                    currentModifier = modifier;
                }
                if ((defaults & 4) != 0) {
                    int marker = ButtonDefaults.marker;
                    composerImpl.startReplaceableGroup(394933381);
                    currentShape = ShapeResolver.toShape(PaddedButtonTokens.shape, composerImpl);
                    composerImpl.endGroup(false);
                    dirty &= -897;
                } else {
                    currentShape = shape;
                }
                if ((defaults & 8) != 0) {
                    int marker = ButtonDefaults.marker;
                    composerImpl.startReplaceableGroup(1855656391);
                    float tokenElevation = ButtonTokens.containerElevation;
                    containerColor = ColorSchemes.colorFor(21, composerImpl);
                    composerImpl.endGroup(false);
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    contentColor = ColorSchemes.contentColorFor(containerColor, composerImpl);
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    currentElevation = ButtonDefaults.elevation(composerImpl);
                    dirty &= -458753;
                }
                if (interactionDefault != 0) {
                    composerImpl.startReplaceableGroup(-492369756);
                    Object remembered = composerImpl.rememberedValue();
                    Object value = remembered == ComposerConstants.empty ? HashUtils.create(composerImpl) : remembered;
                    composerImpl.endGroup(false);
                    interactions = (ItemRef) value;
                }
            }
            composerImpl.endDefaults();
            // The modifier is passed through e_2.p with PaddedButtonTokens.minWidth and minHeight,
            // so its slot (112) is left out of the forwarded flags while the other seven slots
            // pass through unchanged. defaults is 0 because every value has been resolved here.
            IconButton(onClick, androidx.compose.foundation.layout.e_2.p(currentModifier, PaddedButtonTokens.minWidth, PaddedButtonTokens.minHeight, 0.0f, 0.0f, 12), currentShape, containerColor, contentColor,
                    currentElevation, interactions, content, composerImpl,
                    dirty & 14 | dirty & 896 | dirty & 7168 | 57344 & dirty | 458752 & dirty | 3670016 & dirty | dirty & 29360128,
                    0);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestartLambda(onClick, currentModifier, currentShape, containerColor, contentColor, currentElevation, interactions, content, changed, defaults, 1);
        }
    }
}
