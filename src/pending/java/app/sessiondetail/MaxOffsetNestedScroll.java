/*
 * A nested scroll connection that passes scroll deltas to ScrollMath.preConsume, bounded by an
 * offset state and a max-offset value state. onPreScroll forwards non-negative deltas, and
 * forwards negative ones unless the offset already equals minus the maximum. onPostScroll acts
 * only on positive leftover deltas while the offset is not zero.
 */
package app.sessiondetail;

import app.geometry.OffsetUtils;
import app.math.ScrollMath;
import app.scroll.ScrollConnection;
import app.state.OffsetState;
import app.state.ValueState;

public final class MaxOffsetNestedScroll implements ScrollConnection {
    public final OffsetState offsetSource;
    public final ValueState maxOffsetState;

    public MaxOffsetNestedScroll(OffsetState offsetState, ValueState valueState) {
        this.offsetSource = offsetState;
        this.maxOffsetState = valueState;
    }

    @Override
    public final long onPostScroll(int i, long j, long j2) {
        float available = OffsetUtils.toFloat(j2);
        long consumed = 0L;
        // A zero or negative leftover delta, or an offset of exactly zero, leaves consumed at 0;
        // the OffsetUtils.ZERO reads do not affect the result.
        if (available <= 0.0f) {
            int zero = OffsetUtils.ZERO;
        } else {
            OffsetState offsetState = this.offsetSource;
            if (ScrollMath.getFloatValue(offsetState) == 0.0f) {
                int zero = OffsetUtils.ZERO;
            } else {
                consumed = ScrollMath.preConsume(offsetState, this.maxOffsetState, OffsetUtils.toFloat(j2));
            }
        }
        return consumed;
    }

    @Override
    public final long onPreScroll(int i, long j) {
        float floatValue$13 = OffsetUtils.toFloat(j);
        ValueState valueState = this.maxOffsetState;
        OffsetState offsetState = this.offsetSource;
        if (floatValue$13 >= 0.0f) {
            return ScrollMath.preConsume(offsetState, valueState, OffsetUtils.toFloat(j));
        }
        // Example: with a maximum of 100 and the offset at -100, a delta of -5 returns 0 and
        // nothing is consumed, while at an offset of -40 the same delta goes to preConsume. The
        // comparison uses exact float equality.
        return ScrollMath.getFloatValue(offsetState) == -((Number) valueState.getValue()).floatValue() ? 0L : ScrollMath.preConsume(offsetState, valueState, OffsetUtils.toFloat(j));
    }
}
