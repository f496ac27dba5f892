/*
 * Holds one particle's fixed launch settings alongside mutable per-frame state. The constructor
 * seeds that state with zero acceleration, a gravity vector of (0, 0.02), a speed of 60, full
 * alpha and alive set to true.
 */
package particles.emitter;

import geometry.ParticleShape;
import geometry.Vector2;

import kotlin.jvm.internal.Intrinsics;

public final class Particle {
    public final Vector2 position;
    public final int lifetimeMillis;
    public final float startSize;
    public final float endSize;
    public final ParticleShape shape;
    public long seed;
    public final boolean fadeOut;
    public final Vector2 acceleration;
    public final Vector2 velocity;
    public final float startRotation;
    public final float endRotation;
    public final float drag;
    public final float friction;
    public final Vector2 gravity;
    /**
     * age, currentX and rotation start at 0 as Java field defaults, and alpha starts at 255, the
     * top of the 0 to 255 range.
     */
    public int age;
    public float currentX;
    public float currentY;
    public boolean alive;
    public float currentSpeed;
    public float rotation;
    public int alpha;

    public Particle(Vector2 position, int lifetimeMillis, float startSize, float endSize, ParticleShape shape, long seed, boolean fadeOut, Vector2 velocity, float startRotation, float endRotation, float drag, float friction) {
        // Only shape is checked for null. acceleration and gravity are fresh vectors for each
        // particle, while position and velocity keep the references the caller passed.
        Intrinsics.checkNotNullParameter(shape, "shape");
        this.position = position;
        this.lifetimeMillis = lifetimeMillis;
        this.startSize = startSize;
        this.endSize = endSize;
        this.shape = shape;
        this.seed = seed;
        this.fadeOut = fadeOut;
        this.acceleration = new Vector2(0.0f, 0.0f);
        this.velocity = velocity;
        this.startRotation = startRotation;
        this.endRotation = endRotation;
        this.drag = drag;
        this.friction = friction;
        this.currentY = startSize;
        this.currentSpeed = 60.0f;
        this.gravity = new Vector2(0.0f, 0.02f);
        this.alpha = 255;
        this.alive = true;
    }
}
